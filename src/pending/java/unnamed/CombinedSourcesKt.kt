/*
 * Extension functions that wrap a settings object together with another one into a combined or a
 * shared holder.
 */
package unnamed

fun SettingsBase.combine(other: SettingsBase): CombinedSettings {
  return CombinedSettings(listOf(this, other))
}

fun SettingsBase.combineShared(other: SettingsBase): SharedSettings {
  return SharedSettings(listOf(this, other))
}
