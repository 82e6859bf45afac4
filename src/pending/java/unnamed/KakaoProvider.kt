/*
 * An auth provider keyed "kakao"; every instance equals every other and shares one constant hash
 * code.
 */
package unnamed

class KakaoProvider : AuthProvider() {
    override val key: String
        get() = "kakao"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is KakaoProvider
    }

    override fun hashCode(): Int = -594087551

    override fun toString(): String = "Kakao"
}
