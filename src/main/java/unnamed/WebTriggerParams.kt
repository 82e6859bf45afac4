/*
 * Holds no state, so every instance equals every other, every instance hashes to zero, and
 * toString always gives the same fixed text.
 */
package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class WebTriggerParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WebTriggerParams) {
            return false
        }
        // There are no fields to compare, so any other WebTriggerParams counts as equal.
        return true
    }

    // All instances are equal, so they share one hash code.
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "WebTriggerParams { RegistrationUri=null, DebugKeyAllowed=false }"
    }
}
