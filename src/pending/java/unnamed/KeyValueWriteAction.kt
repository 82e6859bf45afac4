package unnamed

/** Returns an edit block that stores [value] under the key of a preference entry. */
internal fun writeStringPreference(value: String): suspend (MutablePreferenceStore) -> Unit = { preferences ->
    // The entry holding the key is absent in this build, so reading its key fails.
    val entry: PreferenceKeys.Entry? = null
    preferences.putValue(entry!!.key, value)
}
