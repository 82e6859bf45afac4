/*
 * Single-argument predicate that returns true only for the ':' character.
 */
package unnamed

object ColonPredicate : SingleArgFunction<Char, Boolean> {
    override fun invoke(p1: Char): Boolean {
        return p1 == ':'
    }
}
