/*
 * A three-argument suspend lambda taking a FlowCollector and an array of combined values;
 * invokeSuspend steps through its work by label, reading the values first, then emitting the
 * resumed result to the collector, then finishing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Internal
class CombineFlowLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion),
    Function3<FlowCollector<Any?>, Array<Any?>, Continuation<Unit>, Any?> {
    /**
     * 0 is the first run, 1 a resume carrying the value to emit, 2 a resume after emit; any other
     * value throws IllegalStateException.
     */
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var values: Array<Any?>? = null

    override fun invoke(
        p1: FlowCollector<Any?>,
        p2: Array<Any?>,
        p3: Continuation<Unit>,
    ): Any? {
        // A fresh instance per call gives each call its own collector, values and label.
        val lambda = CombineFlowLambda(3, p3 as Continuation<Any?>)
        lambda.collector = p1
        lambda.values = p2
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val args: Array<Any?> = values!!
                // The five combined values are read before the transform runs
                args[0]
                args[1]
                args[2]
                args[3]
                args[4]
                this.label = 1
                throw NullPointerException()
            }

            1 -> {
                val collector: FlowCollector<Any?> = this.collector as FlowCollector<Any?>
                throwOnFailure(result)
                this.collector = null
                // Label is set before emit so that a suspended emit resumes into case 2.
                label = 2
                if (collector.emit(result, this) === suspended) {
                    return suspended
                }
            }

            2 -> {
                throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
