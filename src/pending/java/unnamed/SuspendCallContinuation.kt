/*
 * When resumed, stores the result, sets the sign bit of label and calls owner.resolve again,
 * passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation<T>(
    private val owner: SettingsCache,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        val key = SettingsCache.key
        return owner.resolve(null, null, this)
    }
}
