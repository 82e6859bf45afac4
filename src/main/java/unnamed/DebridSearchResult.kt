/*
 * Value holder pairing an untyped list of matches with a loading flag.
 */
package unnamed

data class DebridSearchResult(
    val matches: List<*>,
    val isLoading: Boolean,
) {
    override fun toString(): String = "DebridLibrarySearchResult(matches=$matches, isLoading=$isLoading)"
}
