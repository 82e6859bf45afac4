/*
 * Function object that advances a regex match to the following match, or null.
 */
package unnamed

private object MatchNextFunction : (MatchResult) -> MatchResult? {
  override operator fun invoke(m: MatchResult): MatchResult? {
    return m.next()
  }
}
