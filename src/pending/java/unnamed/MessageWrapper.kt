/*
 * A SettingsBase subtype that carries one optional message string.
 */
package unnamed

class MessageWrapper(
    val message: String?
) : SettingsBase()
