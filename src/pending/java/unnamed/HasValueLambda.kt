package unnamed

/**
 * Coroutine lambda that is true when [value] is present or [owner]'s check holds.
 */
internal class HasValueLambda(private val owner: ChannelState) {
    /**
     * notifyCorruption runs only when value is null.
     */
    suspend operator fun invoke(value: Any?): Boolean =
        value != null || owner.notifyCorruption()
}
