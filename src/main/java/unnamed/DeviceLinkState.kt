/*
 * Models the device-linking flow as a closed set of four states. Linked and Idle are stateless
 * singletons. DeviceLimitExceeded and Error each carry one field, and their equality, hash and
 * text come only from that field.
 */
package unnamed

/**
 * State of the device linking flow.
 */
sealed class DeviceLinkState() {

    object Linked : DeviceLinkState()

    object Idle : DeviceLinkState()

    /**
     * Device limit exceeded
     */
    class DeviceLimitExceeded(val currentDevices: List<Any?>) : DeviceLinkState() {

        /**
         * Equal only to another DeviceLimitExceeded whose device list is equal, meaning the same
         * elements in the same order; the hash uses the same list, so it stays consistent with
         * this check.
         */
        @Override
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceLimitExceeded) return false
            if (currentDevices != other.currentDevices) return false
            return true
        }

        @Override
        override fun hashCode(): Int = currentDevices.hashCode()

        @Override
        override fun toString(): String = "DeviceLimitExceeded(currentDevices=" + currentDevices + ")"
    }

    /**
     * Error with a message
     */
    class Error(val message: String) : DeviceLinkState() {

        /**
         * Two Error states with the same message text are equal, so repeating an identical error
         * produces an equal state value.
         */
        @Override
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (message != other.message) return false
            return true
        }

        @Override
        override fun hashCode(): Int = message.hashCode()

        @Override
        override fun toString(): String = "Error(message=" + message + ")"
    }
}
