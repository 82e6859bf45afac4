/*
 * A suspend lambda that collects viewModel's addonRepository.observeAllAddons() flow, passing each
 * emission to a CollectAddonsLambda bound to the same viewModel. Label 0 starts the collection,
 * label 1 is the resume once collection returns, and any other label throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

private class ObserveAddonsLambda(
    val viewModel: AddonsFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    /**
     * Only viewModel is carried over, so every invoke runs a fresh instance starting at label 0.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = ObserveAddonsLambda(viewModel, completion as Continuation<Any?>)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as ObserveAddonsLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwOnFailure(result)
                val addonsFlow = viewModel.addonRepository.observeAllAddons()
                val collector = CollectAddonsLambda(viewModel, null)
                // Label is set before collectEach so that a suspended collection resumes into case
                // 1.
                this.label = 1
                if (FlowOps.collectEach(addonsFlow, collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                throwOnFailure(result)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        return Unit
    }
}
