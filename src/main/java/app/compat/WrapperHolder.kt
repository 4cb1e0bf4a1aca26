/*
 * Which role an instance plays depends only on the constructor used. Each method casts payload to
 * the type its role needs, so calling a method of another role throws ClassCastException. The clip
 * constructor stores the source as kind.
 */
package app.compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

import androidx.core.view.ContentInfoCompat

import app.content.ContentInfoBuilder

import data.GamesRepository

import javax.inject.Inject

/**
 * One holder, three roles. Kind 8 carries an input method's content as payload. Built from a clip
 * and a source, it is the content builder from API 31 on (payload is the platform builder).
 * Injected, it is the catalog source (payload is the repository).
 */
class WrapperHolder(@JvmField val kind: Int, @JvmField val payload: Any?) : ContentInfoBuilder {

    constructor(clip: ClipData, source: Int) : this(source, ContentInfo.Builder(clip, source))

    /**
     * Hilt builds the holder through this constructor; kind 0 marks the repository role.
     */
    @Inject
    constructor(repository: GamesRepository) : this(0, repository)

    override fun setLinkUri(linkUri: Uri?) {
        (payload as ContentInfo.Builder).setLinkUri(linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        (payload as ContentInfo.Builder).setExtras(extras)
    }

    /**
     * Builds the platform ContentInfo and wraps it in the androidx type that the shared interface
     * returns.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.toContentInfoCompat((payload as ContentInfo.Builder).build())

    suspend fun fetchData() = (payload as GamesRepository).fetchData()
}
