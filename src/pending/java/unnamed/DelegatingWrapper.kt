/*
 * SettingsBase marker wrapper whose unwrap() returns the wrapped delegate settings.
 */
package unnamed

class DelegatingWrapper(@JvmField val delegate: SettingsBase) : SettingsBase(), Marker {
    override fun unwrap(): SettingsBase {
        return delegate
    }
}
