/*
 * Coroutine body run after a TorBox connection. It sets showDebridLibrary in the fragment's
 * preferences, redraws the account list and shows a short "TorBox connected!" toast. The body
 * never suspends, so invoke runs it straight away and returns Unit.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class TorBoxConnectLambda(
    private val fragment: MobileAccountsFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TorBoxConnectLambda(fragment, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val lambda = create(scope, continuation) as TorBoxConnectLambda
        lambda.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        // A failure passed in is rethrown before any preference, view or toast is touched.
        result.getOrThrow()
        fragment.preferencesRepository.showDebridLibrary = true
        fragment.renderAccounts()
        Toast.makeText(fragment.context, "TorBox connected!", Toast.LENGTH_SHORT).show()
        return Unit
    }
}
