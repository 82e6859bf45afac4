/*
 * Stateless provider whose name is facebook; all instances are equal, share one fixed hash code
 * and print as Facebook.
 */
package unnamed

class FacebookProvider : AuthProvider() {
    override fun providerName(): String {
        return "facebook"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookProvider) return false

        return true
    }

    override fun hashCode(): Int {
        return 748261704
    }

    override fun toString(): String {
        return "Facebook"
    }
}
