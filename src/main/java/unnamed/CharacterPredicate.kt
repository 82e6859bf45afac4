/*
 * Exposes CharPredicates.isNonDigitAscii as a singleton (Char) -> Boolean function value.
 */
package unnamed

object CharacterPredicate : (Char) -> Boolean {
    override fun invoke(p1: Char): Boolean {
        return CharPredicates.isNonDigitAscii(p1)
    }
}
