@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A [SuspendLambda] run once Premiumize is connected.
 *
 * @property fragment the fragment to update.
 */
internal class PremiumizeConnectLambda(
    val fragment: MobileAccountsFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity = 2,
    completion = completion,
), (LaunchScope, Continuation<in Unit>) -> Any? {
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PremiumizeConnectLambda(fragment, completion as Continuation<Any?>)

    override fun invoke(scope: LaunchScope, completion: Continuation<in Unit>): Any? {
        // A fresh instance per launch keeps each run's state separate.
        val lambda = create(scope, completion) as PremiumizeConnectLambda
        lambda.invokeSuspend(Result.success(Unit))
        // The body never suspends, so Unit comes back after the toast is shown.
        return Unit
    }

    /**
     * Resumes the execution with the given [result].
     *
     * @param result the result of the previous step.
     *
     * @return [Unit].
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume rethrows here, before any preference or UI change.
        result.getOrThrow()
        // Show the debrid library
        fragment.preferencesRepository.setShowDebridLibrary(true)
        // Refresh UI
        fragment.renderAccounts()
        // Show success
        Toast.makeText(
            fragment.context,
            "Premiumize connected!",
            Toast.LENGTH_SHORT,
        ).show()
        return Unit
    }
}
