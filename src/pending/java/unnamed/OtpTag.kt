/*
 * Tag compared by type only: every OtpTag instance is equal to every other, all share one hash,
 * and each prints as "OTP".
 */
package unnamed

@Internal
class OtpTag : Tag<OtpTag.Input, Unit> {
    override fun equals(other: Any?): Boolean = this === other || other is OtpTag

    override fun hashCode(): Int = -2145437410

    override fun toString(): String = "OTP"

    @Internal
    class Input
}
