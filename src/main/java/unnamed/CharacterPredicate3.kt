/*
 * Singleton character predicate that hands each tested character to CharPredicates.isDigit.
 */
package unnamed

object CharacterPredicate3 : Function1<Char, Boolean> {
    override operator fun invoke(arg1: Char): Boolean {
        return CharPredicates.isDigit(arg1)
    }
}
