package unnamed

/**
 * Lets listeners be registered for multi-window mode changes.
 */
interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(listener: ValueConsumer)

    fun removeOnMultiWindowModeChangedListener(listener: ValueConsumer)
}
