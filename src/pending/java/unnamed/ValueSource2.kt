/*
 * Contract for objects that expose an optional SettingsBase as their source.
 */
package unnamed

interface ValueSource2 {
  val source: SettingsBase?
}
