/*
 * Provides navigation arguments with no bundle and a position fixed at 0, so equality compares two
 * zero positions and any two instances are equal; the constant hash code keeps that consistent.
 */
package unnamed

import android.os.Bundle

class ActionOnlyNavDirections(): ArgumentsProvider {
    override val arguments: Bundle?
        get() = null
    override val position: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class.java != other::class.java) return false
        val that = other as ActionOnlyNavDirections
        return position == that.position
    }

    override fun hashCode(): Int {
        return 31
    }

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=" +
                position +
                ")"
    }


}
