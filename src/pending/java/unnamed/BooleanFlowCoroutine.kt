package unnamed

/**
 * The constructor is protected, and collecting through invoke throws NullPointerException.
 */
@InternalCoroutinesApi
class BooleanFlowCoroutine protected constructor() : suspend (FlowCollector3<Boolean>) -> Unit {
    // Not expected to be called; always fails.
    override suspend fun invoke(collector: FlowCollector3<Boolean>) {
        throw NullPointerException()
    }
}
