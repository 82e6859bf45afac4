/*
 * Holds the saved state of a suspended TmdbFetcher.fetch call: a step label plus fields for values
 * kept across suspensions. When resumed, it stores the result and calls owner.fetch again, passing
 * itself with 0 and nulls for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.quadevex.ps.data.remote.RateLimiter
import com.quadevex.ps.data.remote.api.TMDBApiService
import java.time.LocalDate
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
    val owner: TmdbFetcher,
    completion: ContinuationImpl?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var label: Int = 0
    var date: LocalDate? = null
    var iterator: Iterator<Any?>? = null
    var items: List<Any?>? = null
    var rateLimiter: RateLimiter? = null
    var apiService: TMDBApiService? = null
    var index: Int = 0
    var attempt: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // By coroutine convention, the sign bit marks a resumed call, and the low bits keep the
        // step number.
        label = label or Int.MIN_VALUE
        return owner.fetch(0, null, null, this)
    }
}
