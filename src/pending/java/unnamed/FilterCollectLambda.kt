/*
 * A suspending function that takes a FlowCollector3 of nullable values.
 */
package unnamed

internal class FilterCollectLambda : suspend (FlowCollector3<Any?>) -> Unit {

    override suspend fun invoke(p1: FlowCollector3<Any?>): Unit = throw NullPointerException()
}
