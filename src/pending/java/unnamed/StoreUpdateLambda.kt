/*
 * Suspend edit step that stores value under key, or removes key when value is null, then passes
 * the edited preferences to Store.onEdited.
 */
package unnamed

internal class StoreUpdateLambda(
    @JvmField val value: Any?,
    @JvmField val key: StoredPreferences.Key<Any?>,
    @JvmField val store: Store
) : suspend (EditablePreferences) -> Unit {

    override suspend fun invoke(editableValues: EditablePreferences) {
        if (value != null) {
            editableValues.put(key, value)
        } else {
            editableValues.ensureMutable()
            editableValues.map.remove(key)
        }

        Store.onEdited(store, editableValues)
    }
}
