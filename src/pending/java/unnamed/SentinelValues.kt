package unnamed

/** Named marker symbols for null, uninitialized and completed states. */
object SentinelValues {

    /**
     * Each marker is created once at object initialization, so references are shared.
     */
    val NULL_MARKER = MarkerSymbol("NULL")

    val UNINITIALIZED_MARKER = MarkerSymbol("UNINITIALIZED")

    val DONE_MARKER = MarkerSymbol("DONE")
}
