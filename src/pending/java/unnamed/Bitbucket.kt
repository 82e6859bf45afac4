/*
 * A singleton screen destination whose route name is the lowercase form of its own name.
 */
package unnamed

data object Bitbucket : ScreenDestination() {
    override fun routeName(): String = "bitbucket"
}
