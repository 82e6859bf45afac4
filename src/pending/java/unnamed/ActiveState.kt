/*
 * Singleton StateValue whose string form is the word Active.
 */
package unnamed

internal object ActiveState : StateValue {
    override fun toString(): String = "Active"
}
