package unnamed

interface KeyValueStore2<T> {

    /**
     * Returns the value in this store for [key].
     */
    fun getValue(key: String): T?

    class Holder
}
