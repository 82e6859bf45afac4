/*
 * Flow whose collect throws NullPointerException immediately, without emitting any values.
 */
package unnamed

@Internal
class NothingFlow : Flow<Any> {
    public override suspend fun collect(collector: FlowCollector<Any>) {
        throw NullPointerException()
    }
}
