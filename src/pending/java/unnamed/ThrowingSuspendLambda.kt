/*
 * Provides a suspend function of a collector and value array that throws NullPointerException on
 * every call.
 */
package unnamed

public class ThrowingSuspendLambda protected constructor() :
    suspend (FlowCollector2<Any?>, Array<Any?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector2<Any?>,
        values: Array<Any?>
    ): Unit = throw NullPointerException()
}
