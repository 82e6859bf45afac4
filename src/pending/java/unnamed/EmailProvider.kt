package unnamed

import kotlinx.serialization.Serializable

/**
 * The email provider
 */
object EmailProvider : AuthProvider<EmailProvider.Config, EmailSignUpResult> {

    /**
     * Any JSON decode failure surfaces as a ValidationException whose message includes the raw
     * input.
     */
    @Throws(ValidationException::class)
    override fun decode(input: JsonData): EmailSignUpResult {
       return try {
           JsonSupport.json.decodeElement(EmailSignUpResult.serializer(), input)
       } catch (e: InvalidJsonException) {
           throw ValidationException("Couldn't decode sign up email result. Input: $input")
       }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every EmailProvider is equal to every other, so equality is just a type check.
        if (other !is EmailProvider) return false

        return true
    }

    /**
     * A constant hash stays consistent with equals, which treats all instances as equal.
     */
    override fun hashCode() = -189519665

    override fun toString() = "Email"

    /**
     * Config for the email provider
     * @param email The email of the user
     * @param password The password of the user
     */
    @Serializable
    data class Config(
        var email: String = "",
        var password: String = ""
    ) : AuthProvider.Config()
}
