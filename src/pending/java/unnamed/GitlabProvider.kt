/*
 * Stateless destination whose route name is gitlab; all instances are equal, share one fixed hash
 * code and print as Gitlab.
 */
package unnamed

class GitlabProvider : ScreenDestination() {
    override fun routeName(): String {
        return "gitlab"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GitlabProvider) return false

        return true
    }

    override fun hashCode(): Int {
        return -1343694979
    }

    override fun toString(): String {
        return "Gitlab"
    }
}
