package unnamed

/** Suspend lambda from a string to a string; its body always throws. */
internal val stringSuspendLambda2: suspend (String) -> String = { throw NullPointerException() }
