/*
 * SettingsBase subclass with no members, built through the no-argument SettingsBase constructor.
 */
package unnamed

class PlaceholderEntry : SettingsBase()
