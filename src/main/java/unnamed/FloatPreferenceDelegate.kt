/*
 * Float delegate whose reads and writes both throw NullPointerException, so it never returns or
 * stores a value.
 */
package unnamed

internal class FloatPreferenceDelegate : PropertyDelegate<Float>() {
    override fun readProperty(propertyName: String): Float = throw NullPointerException()

    override fun writeProperty(value: Float, propertyName: String) {
        throw NullPointerException()
    }
}
