/*
 * Holds view models by key and clears each one before emptying the map.
 */
package unnamed

open class ViewModelRegistry {
    val stores = LinkedHashMap<String, ViewModel>()

    fun clear() {
        for (vm in stores.values) {
            vm.clear()
        }
        stores.clear()
    }
}
