/*
 * Implements pr3<de4, g8a> by ignoring its argument and always returning g8a.a.
 */
package unnamed

class NoOpAction : pr3<de4, g8a> {
    override fun invoke(target: de4): g8a {
        return g8a.a
    }
}
