/*
 * Internal class with a fixed toString; equals and hashCode both rest on object identity.
 */
package unnamed

@Internal
class ActivityStack {

    override fun toString(): String {
        return "ActivityStack{" +
                (null + "activities=") +
                "isEmpty=" + false +
                '}'
    }

    /**
     * Two distinct instances are never equal, matching the identity hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityStack) return false

        return false
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
