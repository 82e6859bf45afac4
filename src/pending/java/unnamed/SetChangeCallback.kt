/*
 * An observer subclass with a protected constructor whose onChanged always throws
 * NullPointerException.
 */
package unnamed

class SetChangeCallback protected constructor() : ChangeTracker.Observer(null) {
    override fun onChanged(items: Set<String>) {
        throw NullPointerException()
    }
}
