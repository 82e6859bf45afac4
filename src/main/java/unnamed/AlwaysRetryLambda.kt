package unnamed

/**
 * Retry predicate that always returns true.
 */
class AlwaysRetryLambda {
    /**
     * Every throwable, including cancellation, is accepted for retry.
     */
    suspend operator fun invoke(t: Throwable): Boolean = true
}
