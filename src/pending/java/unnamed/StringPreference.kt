/*
 * Private String PropertyDelegate; writeProperty casts to String first, so a non-String value
 * fails with ClassCastException.
 */
package unnamed

private class StringPreference() : PropertyDelegate<String>() {

    override fun readProperty(key: String): Any? {
        throw NullPointerException()
    }

    override fun writeProperty(value: Any?, key: String) {
        val stringValue = value as String
        throw NullPointerException()
    }
}
