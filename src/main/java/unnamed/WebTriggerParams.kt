package unnamed

import androidx.annotation.RequiresApi

@RequiresApi
class WebTriggerParams {
    /**
     * Any two instances compare equal, because no state is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WebTriggerParams) {
            return false
        }
        return true
    }

    // Hashing is not supported; always throws.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "WebTriggerParams { RegistrationUri=null, DebugKeyAllowed=false }"
    }
}
