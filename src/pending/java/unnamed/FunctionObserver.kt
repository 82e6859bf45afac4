package unnamed

// Adapts a function to the observer interface; equal when wrapping an equal function
internal class FunctionObserver(private val function: pr3<Any?, Any?>) : ru6<Any?>, ps3 {

    override fun a(o: Any?) {
        function.invoke(o)
    }

    override fun b(): is3 {
        return function
    }

    /**
     * Two adapters wrapping equal functions compare equal, and hashCode stays consistent with
     * that.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is ru6<*>) && (other is ps3)) {
            return function.equals(other.b())
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
