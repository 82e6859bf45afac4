/*
 * A suspending function that passes its fixed list and the collector to
 * CollectorInvoker.invokeAllSuspend.
 */
package unnamed

internal class ListCollectLambda(
    private val list: List<*>,
) : suspend (EmissionCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: EmissionCollector<Any?>) {
        CollectorInvoker.invokeAllSuspend(list, collector)
    }
}
