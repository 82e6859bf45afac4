/*
 * A change observer that also exposes a function delegate, with equality and hashing by object
 * identity.
 */
package unnamed

internal class ObserverAdapter : ChangeObserver, FunctionHolder {
    override fun onChanged(value: Any?) {
        throw NullPointerException()
    }

    override fun functionDelegate(): Function<*> {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        // Only an object implementing both interfaces can be equal, and only to itself; the
        // identity hash matches this.
        if (other is ChangeObserver && other is FunctionHolder) {
            return other === this
        }
        return false
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
