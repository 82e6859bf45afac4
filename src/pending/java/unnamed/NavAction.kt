/*
 * Holds a navigation action id with optional navigation options and an argument bundle, and gives
 * it value-based equality, hashing and a string form.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.aw

@Internal
public class NavAction(public val actionId: Int) {
    public var navOptions: aw? = null

    public var arguments: Bundle? = null

    /**
     * Argument values are hashed in key-set order, and keys are not hashed. With id 5, no options
     * and no arguments, the result is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = actionId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        if (arguments != null) {
            val const2 = arguments!!.keySet()
            for (key in const2) {
                result = 31 * result + (arguments!![key]?.hashCode() ?: 0)
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NavAction) {
            return false
        }
        val const = other
        if (actionId != const.actionId || navOptions != const.navOptions) {
            return false
        }
        // Bundles that are not equal are compared by the values stored under this side's keys
        // only. An empty bundle here counts as equal to any bundle.
        if (arguments != const.arguments) {
            if (arguments == null) {
                return false
            }
            if (arguments!!.keySet() == null) {
                return false
            }
            if (arguments!!.keySet().isEmpty()) {
                return true
            }

            for (key in arguments!!.keySet()) {
                val rhsExtra = arguments?.get(key)
                val lhsExtra = const.arguments?.get(key)
                if (rhsExtra != lhsExtra) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Arguments are left out of the string, so two unequal actions can print the same.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NavAction::class.java.simpleName)
        sb.append("(0x").append(Integer.toHexString(actionId)).append(")")
        if (navOptions != null) {
            sb.append(" navOptions=").append(navOptions)
        }
        return sb.toString()
    }
}
