package unnamed

internal class NothingCollector : FlowCollector2<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*>? = null

    override suspend fun emit(value: Any?): Unit = throw NullPointerException()

    /**
     * Equal to any function-adapter collector that also has no delegate.
     */
    override fun equals(other: Any?): Boolean = other is FlowCollector2<*> && other is FunctionAdapter &&
            other.getFunctionDelegate() == null

    override fun hashCode(): Int = throw NullPointerException()
}
