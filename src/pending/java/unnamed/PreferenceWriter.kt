/*
 * Writes one fixed key and string value into the notifier's store each time write runs.
 */
package unnamed

internal class PreferenceWriter(
    private val store: CoroutineNotifier,
    private val key: String,
    private val value: String
) {

    fun write() {
        store.store.putString(key, value)
    }

}
