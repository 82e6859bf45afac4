/*
 * Declares a Double property delegate whose read and write each throw NullPointerException for
 * every key.
 */
package unnamed

internal class DoubleSettingDelegate : PropertyDelegate<Double>() {

    override fun readProperty(key: String): Double? = throw NullPointerException()

    override fun writeProperty(
        value: Double,
        key: String
    ) {
        throw NullPointerException()
    }
}
