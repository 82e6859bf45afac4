package unnamed

import kotlinx.coroutines.CoroutineScope

/** Scope lambda that calls [block] with [value] and returns its result. */
internal fun blockLambda(block: suspend (Any?) -> Any?, value: Any?): suspend (CoroutineScope) -> Any? = { block(value) }
