package unnamed

/** Scope lambda that calls [block] with [value] and returns its result. */
internal fun blockLambda(block: suspend (Any?) -> Any?, value: Any?): suspend (fk1) -> Any? = { block(value) }
