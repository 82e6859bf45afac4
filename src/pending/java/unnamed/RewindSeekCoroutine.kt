/*
 * A suspend lambda that saves a rewind seek duration, in seconds, through the fragment's
 * PlayerSettingsRepository. At label 0 it fetches the repository, moves to label 1, and calls
 * updateRewindSeekDuration with itself as continuation. If that call suspends, it returns
 * COROUTINE_SUSPENDED and later resumes at label 1, where it only rethrows a failed result. Both
 * paths end with Unit, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quadevex.ps.data.repository.PlayerSettingsRepository
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RewindSeekCoroutine(
    @JvmField val fragment: MobilePlaybackFragment,
    @JvmField val seekSeconds: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), TwoArgFunction<CoroutineScope, Continuation<in Unit>, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RewindSeekCoroutine(fragment, seekSeconds, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Unlike PollingLoopAction, invoke passes back whatever the fresh copy's first step
        // returns: either Unit or the suspension marker.
        return (create(scope, continuation) as RewindSeekCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        when (label) {
            0 -> {
                result.getOrThrow()
                val repository: PlayerSettingsRepository = this.fragment.getPlayerSettingsRepository()
                // label is set before the call, so a resume after suspension goes to the label-1
                // branch instead of repeating the update.
                this.label = 1
                if (repository.updateRewindSeekDuration(seekSeconds, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
