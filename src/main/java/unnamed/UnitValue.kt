/*
 * Singleton object whose toString returns the text "kotlin.Unit".
 */
package unnamed

object UnitValue {
    override fun toString(): String = "kotlin.Unit"
}
