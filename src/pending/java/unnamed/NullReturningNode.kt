/*
 * Combines SettingsBase with a ValueSource2 whose source is always null.
 */
package unnamed

@Internal
class NullReturningNode : SettingsBase(), ValueSource2 {
    override fun getSource(): SettingsBase? = null
}
