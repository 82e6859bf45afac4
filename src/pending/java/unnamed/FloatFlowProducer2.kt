/*
 * Declares a suspending function over a Float collector that always throws NullPointerException.
 */
package unnamed

class FloatFlowProducer2 protected constructor() : suspend (ValueCollector<Float>) -> Unit {
    override suspend fun invoke(collector: ValueCollector<Float>): Unit = throw NullPointerException()
}
