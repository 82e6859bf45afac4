package unnamed

// Sentinel tokens and unwrapping of wrapped list nodes
object SentinelHolder {
    @JvmField
    val conditionFalse: Any? = null

    @JvmField
    val removePrepared: Any? = null

    @JvmField
    val noDecision: Any

    /**
     * Builds the three tokens; only the NO_DECISION one is stored in a field.
     */
    init {
        mi9("CONDITION_FALSE")
        mi9("REMOVE_PREPARED")
        noDecision = mi9("NO_DECISION")
    }

    /** Returns the node held by an [n08] wrapper, otherwise the value itself. */
    @JvmStatic
    fun Any.asChannelResult(): ch5 =
        (this as? n08)?.a ?: this as ch5
}
