/*
 * Defines a class with no state: all its instances compare equal, share one class-based hash, and
 * print fixed null component and action values.
 */
package unnamed

@ExperimentalMarker5
class ActivityFilter {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityFilter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "ActivityFilter(componentName=null, intentAction=null)"
    }
}
