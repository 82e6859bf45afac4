package unnamed

/**
 * Running this producer always throws NullPointerException before sending any Int.
 */
val intFlowProducer: suspend SendScope<Int>.() -> Unit = {
    throw NullPointerException()
}
