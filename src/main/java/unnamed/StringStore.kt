/*
 * Contract for string entries by key. PkceVerifierStorage treats a null from getString as no
 * stored value.
 */
package unnamed

internal interface StringStore {
    fun getString(key: String): String?
    fun putString(key: String, value: String)
    fun remove(key: String)

    interface Holder {

        companion object
    }

    companion object
}
