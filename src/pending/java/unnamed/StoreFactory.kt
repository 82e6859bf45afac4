/*
 * Builds a named Store by passing the configuration supplier and the fetcher to StoreImpl.
 */
package unnamed

object StoreFactory {

    @JvmStatic
    fun <STATE> create(
        createConfiguration: () -> STATE,
        fetcher: (Any?) -> Any?,
        name: String,
    ): Store<STATE> = StoreImpl(createConfiguration, fetcher, name)

}
