/*
 * Declares how to register and remove consumers that receive Android Configuration values.
 */
package unnamed

import android.content.res.Configuration

interface ConfigurationChangeSource {
    fun addOnConfigurationChangedListener(callback: ValueConsumer<Configuration>)
    fun removeOnConfigurationChangedListener(callback: ValueConsumer<Configuration>)
}
