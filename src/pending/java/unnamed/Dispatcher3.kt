package unnamed

interface Dispatcher3 {
    /**
     * Implementations receive each Bundle2 here; nothing is returned to the caller.
     */
    fun accept(bundle: Bundle2)
}
