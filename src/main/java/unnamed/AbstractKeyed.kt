/*
 * Base class whose instances all compare equal to any other AbstractKeyed, hash to zero and print
 * as braces.
 */
package unnamed

abstract class AbstractKeyed<K : Any> {

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractKeyed<*>) return false

        return true
    }

    final override fun hashCode(): Int {
        return 0
    }

    final override fun toString(): String =
        "{}"
}
