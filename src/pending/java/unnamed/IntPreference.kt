/*
 * Int-typed PropertyDelegate whose getter and setter take the property key as a string.
 */
package unnamed

@ClassMarker
internal class IntPreference : PropertyDelegate<Int>() {
    override fun setProperty(value: Int, key: String) {
        throw NullPointerException()
    }

    override fun getProperty(key: String): Int {
        throw NullPointerException()
    }
}
