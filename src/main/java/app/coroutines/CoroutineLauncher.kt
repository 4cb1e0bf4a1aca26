/*
 * A Java-facing launcher that mirrors Kotlin's default-argument call of CoroutineScope.launch.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a suspend block from Java. defaults is Kotlin's default-argument mask: with bit 0 set the
 * coroutine runs in the scope's own context and context is ignored.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend () -> Unit, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0) EmptyCoroutineContext else context!!) { block() }
}
