/*
 * A singleton screen destination with route name "fly". Equality holds only for FlyMovement
 * instances, the hash code is a constant, and toString prints "Fly".
 */
package unnamed

public object FlyMovement : ScreenDestination() {
    override val routeName: String get() = "fly"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlyMovement) return false
        return true
    }

    override fun hashCode(): Int = -1381626703

    override fun toString(): String = "Fly"
}
