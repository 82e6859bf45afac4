/*
 * A screen destination with route name twitter; all instances compare equal and share one fixed
 * hash code.
 */
package unnamed

class TwitterPlatform : ScreenDestination() {
    override val routeName: String
        get() = "twitter"

    override fun equals(other: Any?): Boolean {
        return other is TwitterPlatform
    }

    override fun hashCode(): Int {
        return 338680753
    }

    override fun toString(): String {
        return "Twitter"
    }
}
