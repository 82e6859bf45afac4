/*
 * A 0 by 0 Dimensions whose apply always throws NullPointerException.
 */
package unnamed

internal class ZeroDimensions protected constructor() : Dimensions(0, 0) {
    override fun apply(scale: Scale) {
        throw NullPointerException()
    }
}
