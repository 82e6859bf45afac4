/*
 * SettingsPlaceholder adds nothing to EmptyHelper and only inherits from it.
 */
package unnamed

class SettingsPlaceholder: EmptyHelper() {
}
