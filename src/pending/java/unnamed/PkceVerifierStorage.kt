/*
 * Keeps a PKCE code verifier in string storage under a caller-chosen key. On construction it moves
 * any value left under the default key to that key.
 */
package unnamed

internal class PkceVerifierStorage(private val key: String) : VerifierCache {
    private val storage: StringStore = createDefaultSettings()

    /**
     * The default-key value is copied and then deleted only when the new key is empty, so an
     * existing value is never overwritten.
     */
    init {
        if (key != DEFAULT_KEY) {
            // Migrate old value if it exists
            val oldValue = storage.getString(DEFAULT_KEY)
            val newValue = storage.getString(key)

            if (oldValue != null && newValue == null) {
                storage.putString(key, oldValue)
                storage.remove(DEFAULT_KEY)
            }
        }
    }

    /**
     * Declared after init, so the handle is created from storage only once migration has run.
     */
    private val settingsHandle: SettingsHandle = createSettingsHandle(storage)

    private companion object {
        const val DEFAULT_KEY = "supabase_code_verifier"
    }
}
