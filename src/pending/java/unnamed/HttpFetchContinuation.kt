/*
 * Holds the state of HttpFetcher.fetch between resumptions in fields such as the connection,
 * callback, holder and label. Each resume stores the incoming result, sets the label's sign bit to
 * mark a re-entry, and calls fetch again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.net.HttpURLConnection
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ─── Continuation of HttpFetcher.fetch ───────────────────────────────────────
internal class HttpFetchContinuation(
    @JvmField val owner: HttpFetcher,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedArgument: Any? = null
    @JvmField
    var savedValue: Any? = null
    @JvmField
    var callback: kt3? = null
    @JvmField
    var holder: o07? = null
    @JvmField
    var connection: HttpURLConnection? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField
    var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.fetch(null, this)
    }
}
