/*
 * Coroutine body that has the fragment's easyDebridRepository verify and save apiKey, then returns
 * the repository's Result<EasyDebridAccount>. label 0 starts the call and label 1 returns the
 * value delivered on resume. Each invoke goes through create, so every run starts at label 0 with
 * the same fragment and key.
 */
package unnamed

import com.quadevex.ps.data.local.entity.EasyDebridAccount
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

private class VerifyApiKeyLambda(
    private val fragment: MobileAccountsFragment,
    private val apiKey: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Result<EasyDebridAccount>>, Any?> {
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VerifyApiKeyLambda(fragment, apiKey, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Result<EasyDebridAccount>>): Any? {
        return (create(scope, continuation) as VerifyApiKeyLambda).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any {
        val label = this.label
        return when (label) {
            0 -> {
                result.getOrThrow()
                val r = fragment.easyDebridRepository
                // label is set before the call, so resuming after a suspension goes to branch 1
                // and the repository is not called twice.
                this.label = 1
                val resultAfter = r.verifyAndSaveApiKey(apiKey, this)
                if (resultAfter === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // If the repository did not suspend, its Result is returned at once.
                resultAfter as Result<EasyDebridAccount>
            }
            1 -> {
                // getOrThrow rethrows an exception from verifyAndSaveApiKey; otherwise the resumed
                // value is cast to the account Result.
                result.getOrThrow() as Result<EasyDebridAccount>
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
