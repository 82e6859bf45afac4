/*
 * Declares an empty SettingsProvider implementation annotated with RepeatableTag.
 */
package unnamed

@RepeatableTag
public class DefaultSettings2 : SettingsProvider
