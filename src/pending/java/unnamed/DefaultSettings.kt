/*
 * Concrete SettingsBase subclass that adds nothing of its own.
 */
package unnamed

public class DefaultSettings : SettingsBase()
