/*
 * Singleton screen destination routed as github, equal only to itself, with a fixed hash and the
 * display name Github.
 */
package unnamed

object GithubSource : ScreenDestination() {
    override fun routeName(): String = "github"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GithubSource) return false
        return true
    }

    override fun hashCode(): Int = -1343698203

    override fun toString(): String = "Github"
}
