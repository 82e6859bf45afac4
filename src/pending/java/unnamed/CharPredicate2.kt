/*
 * Singleton predicate that hands each character test to isAcceptedChar.
 */
package unnamed

object CharPredicate2 : (Char) -> Boolean {
        override operator fun invoke(c: Char): Boolean {
            return isAcceptedChar(c)
        }
    }
