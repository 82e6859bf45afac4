package unnamed

/**
 * Register and unregister a ValueConsumer for configuration change notifications.
 */
interface ConfigurationChangeSource {
    fun addOnConfigurationChangedListener(callback: ValueConsumer)
    fun removeOnConfigurationChangedListener(callback: ValueConsumer)
}
