/*
 * Parses major.minor.patch version strings with an optional hyphenated tag, then orders them.
 * parseVersion turns the first match into a SemVer. compareVersions parses both inputs, throws if
 * either fails, and delegates to SemVer.compareTo, which compares the numbers first and then a
 * rank for the tag.
 */
package unnamed

object VersionUtils {

    /**
     * The pattern is unanchored, so find takes the first match anywhere in the string. For
     * example, "v1.2.3-rc.1" yields 1.2.3 with tag "rc", because the tag stops at the dot, and any
     * text after the match is ignored.
     */
    val versionRegex = Regex("(\\d+)\\.(\\d+)\\.(\\d+)(?:-([\\w-]+))?")

    fun compareVersions(v1: String, v2: String): Int {
        val parsed1 = parseVersion(v1) ?: throw IllegalArgumentException("Invalid version: $v1")
        val parsed2 = parseVersion(v2) ?: throw IllegalArgumentException("Invalid version: $v2")

        return parsed1.compareTo(parsed2)
    }

    fun parseVersion(version: String): SemVer? {
        val trimmed = version.trim()
        val match = versionRegex.find(trimmed) ?: return null

        // The digit groups can still exceed Int range, as in 99999999999, and toIntOrNull then
        // makes the whole parse return null.
        val major = match.groupValues[1].toIntOrNull() ?: return null
        val minor = match.groupValues[2].toIntOrNull() ?: return null
        val patch = match.groupValues[3].toIntOrNull() ?: return null
        // Group 4 is empty when no tag matched, and it becomes null so the version ranks as a
        // release.
        val prerelease = match.groupValues[4].ifEmpty { null }

        return SemVer(major, minor, patch, prerelease)
    }

    class SemVer(
        val major: Int,
        val minor: Int,
        val patch: Int,
        val prerelease: String?
    ) : Comparable<SemVer> {

        /**
         * Tags are matched by substring in this order. An untagged version and an unrecognised tag
         * both rank 3, so 1.0.0-rc compares equal to 1.0.0.
         */
        fun prereleaseRank(): Int = when (val lower = prerelease?.lowercase()) {
            null -> 3
            else -> when {
                lower.contains("alpha") -> 0
                lower.contains("beta") -> 1
                lower.contains("dev") -> 2
                else -> 3
            }
        }

        override fun compareTo(other: SemVer): Int {
            return when {
                major != other.major -> major.compareTo(other.major)
                minor != other.minor -> minor.compareTo(other.minor)
                patch != other.patch -> patch.compareTo(other.patch)
                else -> prereleaseRank().compareTo(other.prereleaseRank())
            }
        }

        /**
         * Equality uses the raw tag, unlike compareTo, so 1.0.0-rc and 1.0.0 compare as 0 yet are
         * not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SemVer) return false

            if (major != other.major) return false
            if (minor != other.minor) return false
            if (patch != other.patch) return false
            if (prerelease != other.prerelease) return false

            return true
        }

        override fun hashCode(): Int {
            var result = major
            result = 31 * result + minor
            result = 31 * result + patch
            result = 31 * result + (prerelease?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return if (prerelease != null) {
                "$major.$minor.$patch-$prerelease"
            } else {
                "$major.$minor.$patch"
            }
        }
    }
}
