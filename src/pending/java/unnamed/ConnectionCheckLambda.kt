@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment
import java.util.concurrent.ExecutorService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A [SuspendLambda] that exports the logs using the context of [fragment].
 *
 * @property fragment the fragment providing the context.
 */
internal class ConnectionCheckLambda(
    val fragment: MobileAboutFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity = 2,
    completion = completion,
), (LaunchScope, Continuation<in ValuePair<out Boolean, out String>>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConnectionCheckLambda(fragment, completion as Continuation<Any?>)

    /**
     * Returns what invokeSuspend returns, so the export outcome goes straight to the caller.
     */
    override fun invoke(
        scope: LaunchScope,
        completion: Continuation<in ValuePair<out Boolean, out String>>,
    ): Any? = (create(scope, completion) as ConnectionCheckLambda).invokeSuspend(Result.success(Unit))

    /**
     * Resumes the execution with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @return the outcome of the export.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume rethrows here, before any export work starts.
        result.getOrThrow()
        val executor: ExecutorService = AppLogger.logExecutor
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // export never runs detached.
        val context: Context = fragment.requireContext()
        return AppLogger.exportToDownloads(context)
    }
}
