package app.ui

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The read-only face of the MutableStateFlow it wraps: collectors see every value set there.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class KindedHolder(@JvmField val kind: Int, flow: MutableStateFlow<Any?>) : StateFlow<Any?> by flow
