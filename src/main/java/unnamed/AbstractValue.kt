/*
 * Makes every AbstractValue equal to every other one: equals accepts any instance of the type, and
 * hashCode is a constant zero to match.
 */
package unnamed

@Internal
public abstract class AbstractValue {

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other is AbstractValue) {
            return true
        }

        return false
    }

    final override fun hashCode(): Int {
        return 0
    }

    final override fun toString(): String {
        StringBuilder().append("[")
        throw NullPointerException()
    }
}
