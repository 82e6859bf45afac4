package unnamed

class ThrowingFlowCollector(private val exception: Throwable) : FlowCollector2<Any?> {
    /**
     * Any emission throws the stored exception to the emitter, ending collection.
     */
    override suspend fun emit(value: Any?) {
        throw exception
    }
}
