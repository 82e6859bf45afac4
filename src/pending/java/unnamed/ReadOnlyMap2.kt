/*
 * A BaseMap subclass whose inner ReadOnlyMapView layers MutableMap over MapView, with access to
 * the enclosing map.
 */
package unnamed

class ReadOnlyMap2<K, V> : BaseMap<K, V>() {

    inner class ReadOnlyMapView : MapView(), MutableMap<K, V> {

        override fun clear() {
            TODO()
        }

        override fun put(
                key: K,
                value: V
        ): V? {
            TODO()
        }

        override fun putAll(
                from: Map<out K, V>
        ) {
            // Routes each entry through put, so putAll follows put's behaviour; an empty map
            // changes nothing.
            for ((key, value) in from) {
                this.put(key, value)
            }
        }

        override fun remove(
                key: K
        ): V? {
            TODO()
        }

        /**
         * Each read calls MapKeySet() again rather than caching a view.
         */
        override val keys: MutableSet<K>
            get() = MapKeySet()

        override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
            get() = MapEntrySet()

        override val values: MutableCollection<V>
            get() = MapValues()
    }

}
