/*
 * Wraps a StringStore in a CoroutineNotifier that is bound to DispatcherSource's dispatcher and
 * returned as a StoreHandle.
 */
package unnamed

object DispatcherFactory {

    fun createDispatcher(store: StringStore): StoreHandle {
        return CoroutineNotifier(store, DispatcherSource.dispatcher)
    }

}
