/*
 * A singleton predicate that passes each character to CharPredicates.isDigit and returns that
 * answer unchanged.
 */
package unnamed

public object CharPredicate : (Char) -> Boolean {

    override fun invoke(char: Char): Boolean {
        return CharPredicates.isDigit(char)
    }
}
