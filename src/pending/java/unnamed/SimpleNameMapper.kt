/*
 * Maps a BooleanState to the simple name of its runtime class.
 */
package unnamed

private object SimpleNameMapper : (BooleanState<*>) -> CharSequence {
    override operator fun invoke(state: BooleanState<*>): CharSequence =
        state::class.java.simpleName
}
