package unnamed

/**
 * Sets [ContentRowState.prefetchingPage] to the page after the current one.
 */
internal class CounterIncrementCoroutine(private val owner: ContentRowState) {
    suspend operator fun invoke() {
        // currentPage is unchanged; for example, page 3 marks page 4 as prefetching.
        owner.prefetchingPage = owner.currentPage + 1
    }
}
