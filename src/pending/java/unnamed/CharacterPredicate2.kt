/*
 * Exposes the CharChecks.matches character test as a Char-to-Boolean function object.
 */
package unnamed

object CharacterPredicate2 : Function1<Char, Boolean> {
    override fun invoke(it: Char): Boolean = CharChecks.matches(it)
}
