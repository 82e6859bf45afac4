/*
 * Holds a major.minor.patch version with each part in 0..255 and packs it into one Int code, which
 * alone drives ordering, equality and hashing.
 */
package unnamed

@VersionMarker
class SemanticVersion(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<SemanticVersion> {

    init {
        require(
            major in 0..<256 &&
                    minor in 0..<256 &&
                    patch in 0..<256
        ) {
            "Version components are out of range: $major.$minor.$patch"
        }
    }


    /**
     * For 2.1.0 this is 131072 + 256 + 0 = 131328; parts under 256 keep the three bytes from
     * overlapping.
     */
    val code: Int = (major shl 16) + (minor shl 8) + patch

    /**
     * Codes stay below 2^24, so this subtraction cannot overflow.
     */
    override fun compareTo(other: SemanticVersion): Int = this.code - other.code

    override fun equals(other: Any?): Boolean = (other as? SemanticVersion)?.code == this.code

    override fun hashCode(): Int = code

    override fun toString(): String = "$major.$minor.$patch"

    companion object {
        val DEFAULT_VERSION = SemanticVersion(2, 1, 0)
    }
}
