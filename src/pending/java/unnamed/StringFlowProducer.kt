/*
 * Producer for String collectors whose invoke throws NullPointerException on every call.
 */
package unnamed

class StringFlowProducer protected constructor() : suspend (FlowCollector3<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector3<String>) {
        throw NullPointerException()
    }
}
