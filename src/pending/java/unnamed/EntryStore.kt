/*
 * Binary-marked store contract that records ApiNames and returns entries looked up by a string
 * key.
 */
package unnamed

@BinaryTypeMarker
interface EntryStore {
    fun store(name: ApiName)

    fun findByKey(key: String): ArrayList<Any>
}
