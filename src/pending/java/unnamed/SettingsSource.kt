/*
 * Implemented by types that expose a Settings instance through a single read-only property.
 */
package unnamed

interface SettingsSource {
    val settings: Settings
}
