/*
 * Base class whose instances all equal one another, whatever the subclass or K, hash to 0 and
 * print as {}.
 */
package unnamed

abstract class EmptyMap<K> {
    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is EmptyMap<*>) {
            return true
        }
        return false
    }

    final override fun hashCode(): Int = 0

    final override fun toString(): String = "{}"
}
