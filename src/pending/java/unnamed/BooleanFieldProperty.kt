package unnamed

/** Bound mutable reference to [FlagHolder.flag]. */
internal class BooleanFieldProperty : fh6() {
    override fun get(): Any? = (receiver as FlagHolder).flag
    /**
     * A non-Boolean value throws ClassCastException; null is accepted.
     */
    override fun set(value: Any?) { (receiver as FlagHolder).flag = value as Boolean? }
}
