/*
 * Declares paired add and remove calls for ValueConsumer<Int> listeners.
 */
package unnamed

interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: ValueConsumer<Int>)

    fun removeOnTrimMemoryListener(listener: ValueConsumer<Int>)
}
