/*
 * Exercises the path that content committed by a keyboard takes to a view, plus a few factory and
 * registry calls. Content offered through ContentInputConnection goes to ContentCommitHandler,
 * which dispatches it to the view's receive-content listener. Only content the view refuses goes
 * on to the wrapped connection, which here just records its arguments. JUnit builds the fields
 * anew for each test method, so the recorded values start empty every time.
 */
package ru.beltetra.android

import android.content.ClipDescription
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputContentInfo

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.test.core.app.ApplicationProvider

import app.compat.WrapperHolder
import app.factory.RequestFactory
import app.input.ContentCommitHandler
import app.input.ContentInputConnection
import app.input.InputContent
import app.presentation.ViewModelStoreSupplier
import app.registry.EntryRegistry
import app.registry.RegistryEntry
import app.ui.ContentReceiverView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {

    private val view = ContentReceiverView(ApplicationProvider.getApplicationContext())
    private val received = mutableListOf<ContentInfoCompat>()
    private var wrappedGot: List<Any?>? = null
    /**
     * This always returns false. So a true result from the outer connection shows the view took
     * the content, and a non-null wrappedGot shows the content was passed through.
     */
    private val wrapped = object : BaseInputConnection(view, false) {
        override fun commitContent(info: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
            wrappedGot = listOf(info, flags, opts)
            return false
        }
    }
    private val info = InputContentInfo(
        Uri.parse("content://images/1"), ClipDescription("cat", arrayOf("image/png")), Uri.parse("https://apps.example/cat"),
    )

    /**
     * A listener that returns null consumes the payload, and one that returns the payload refuses
     * it. Either way, the payload is recorded first.
     */
    private fun receiver(takes: Boolean) = ViewCompat.setOnReceiveContentListener(view, arrayOf("image/*")) { _, content ->
        received += content
        if (takes) null else content
    }

    @Test
    fun createGivesANewCacheOfTheSizeTheProviderAndTheOneSharedPoolOfNine() {
        val provider = app.factory.Provider { "x" }
        val first = RequestFactory.create(4, provider)
        val second = RequestFactory.create(7, provider)

        assertEquals(listOf(4, 7), listOf(first.cache.maxSize(), second.cache.maxSize()))
        assertSame(provider, first.provider)
        // Both factories hand out the same pool, whatever cache size was asked for. Nine releases
        // succeed and the tenth is refused.
        assertSame(first.pool, second.pool)
        assertTrue((1..9).all { first.pool.release(Any()) })
        assertFalse(first.pool.release(Any()))
    }

    @Test
    fun committedContentReachesTheViewWithTheCallersExtras() {
        receiver(takes = true)
        val opts = Bundle().apply { putString("from", "keyboard") }

        assertTrue(ContentInputConnection(wrapped, ContentCommitHandler(view)).commitContent(info, 0, opts))

        val content = received.single()
        assertEquals(Uri.parse("content://images/1"), content.clip.getItemAt(0).uri)
        assertEquals("cat", content.clip.description.label)
        assertEquals(Uri.parse("https://apps.example/cat"), content.linkUri)
        // The caller's extras and the input-method source reach the view, and wrappedGot staying
        // null shows the wrapped connection was never asked.
        assertEquals("keyboard", content.extras!!.getString("from"))
        assertEquals(ContentInfoCompat.SOURCE_INPUT_METHOD, content.source)
        assertNull(wrappedGot)
    }

    @Test
    fun contentTheViewRefusesGoesToTheWrappedConnectionUnchanged() {
        receiver(takes = false)

        // This false comes from the wrapped connection. The listener saw the content once and
        // refused it, and the wrapped call then got the same info, flags and null options.
        assertFalse(ContentInputConnection(wrapped, ContentCommitHandler(view)).commitContent(info, 1, null))

        assertEquals(1, received.size)
        // The extras exist even though null options were passed, since they carry the original
        // InputContentInfo under this key.
        assertSame(info, received.single().extras!!.getParcelable<InputContentInfo>("androidx.core.view.extra.INPUT_CONTENT_INFO"))
        assertEquals(listOf(info, 1, null), wrappedGot)
    }

    @Test
    fun aFailedPermissionRequestDispatchesNothing() {
        receiver(takes = true)
        val failing = object : InputContent {
            override fun getContentUri() = info.contentUri
            override fun getDescription() = info.description
            override fun getLinkUri() = info.linkUri
            override fun getInputContentInfo() = info
            override fun requestPermission() = throw SecurityException("no grant")
        }

        // The listener is set to take content, so an empty list means the throw from
        // requestPermission stopped the dispatch, not a refusal by the view.
        assertFalse(ContentCommitHandler(view).handleCommit(WrapperHolder(8, failing), 1, null))
        assertTrue(received.isEmpty())
    }

    @Test
    fun kindOneReleasesTheEntryFromTheRegistry() {
        val registry = EntryRegistry()
        val entry = RegistryEntry()
        registry.entries += entry

        // Invoking the supplier built with false gives Unit and removes its entry from the
        // registry.
        assertSame(Unit, ViewModelStoreSupplier(registry, entry, false).invoke())
        assertTrue(registry.entries.isEmpty())
    }
}
