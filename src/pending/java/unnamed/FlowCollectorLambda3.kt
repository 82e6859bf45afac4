/*
 * Suspend lambda over a FlowCollector3 that throws NullPointerException when invoked.
 */
package unnamed

public class FlowCollectorLambda3: suspend (FlowCollector3<Any>) -> Unit {
    override suspend fun invoke(parameter: FlowCollector3<Any>) {
        throw NullPointerException()
    }
}
