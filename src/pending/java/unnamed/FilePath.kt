/*
 * Represents a file path held as raw bytes, accepting both '/' and '\' as separators and treating
 * a drive-letter prefix specially. Factory.of writes a string into an ACSBuffer and normalizes it.
 * Equality, hashing and ordering all use the bytes, and toString decodes them as UTF-8.
 */
package unnamed

import java.io.File

class FilePath(
    internal val bytes: ACSFrameOpcode,
) : Comparable<FilePath> {

    val segments: List<ACSFrameOpcode>
        get() {
            val result = mutableListOf<ACSFrameOpcode>()
            // Segments start after the root that rootLength reports, or at 0 when it returns -1,
            // and a backslash right after the root is skipped too. Tracing 'a/b\c' from 0 yields
            // 'a', 'b', 'c', and a trailing separator adds no empty last segment.
            var segmentStart = rootLength(this)
            if (segmentStart == -1) {
                segmentStart = 0
            } else if (segmentStart < bytes.size && bytes[segmentStart].toInt() == 0x5c) { // '\'
                segmentStart++
            }
            var i = segmentStart
            while (i < bytes.size) {
                if (bytes[i].toInt() == 0x2f || // '/'
                    bytes[i].toInt() == 0x5c // '\'
                ) {
                    result += bytes.substring(segmentStart, i)
                    segmentStart = i + 1
                }
                i++
            }
            if (segmentStart < bytes.size) {
                result += bytes.substring(segmentStart, bytes.size)
            }
            return result
        }

    val parent: FilePath?
        get() {
            if (bytes == DOT || bytes == SLASH || bytes == BACKSLASH) return null
            if (bytes.endsWith(DOT_DOT) &&
                (bytes.size == 2 ||
                    bytes.rangeEquals(bytes.size - 3, SLASH, 1) ||
                    bytes.rangeEquals(bytes.size - 3, BACKSLASH, 1))
            ) return null
            // A path is split at its last backslash only when it has no forward slash at all, so
            // in a mixed path the last forward slash wins even if a backslash follows it.
            var slash = bytes.lastIndexOf(SLASH)
            if (slash == -1)
                slash = bytes.lastIndexOf(BACKSLASH)
            return when {
                // A separator at index 2 in a drive-lettered path marks a drive root: the
                // three-byte root has no parent, and longer paths return that root. Otherwise
                // 'a/b/c' returns 'a/b'.
                slash == 2 && driveLetter != null -> when (bytes.size) {
                    3 -> null
                    else -> FilePath(bytes.substring(0, 3))
                }
                slash == 1 && bytes.startsWith(BACKSLASH) -> null
                slash == -1 && driveLetter != null -> when (bytes.size) {
                    2 -> null
                    else -> FilePath(bytes.substring(0, 2))
                }
                slash == -1 -> FilePath(DOT)
                slash == 0 -> FilePath(bytes.substring(0, 1))
                else -> FilePath(bytes.substring(0, slash))
            }
        }

    fun resolve(child: String): FilePath {
        return resolve(this, Factory.of(child), false)
    }

    override fun compareTo(other: FilePath): Int {
        return bytes.compareTo(other.bytes)
    }

    val driveLetter: Char?
        get() = when {
            bytes.indexOf(SLASH) == -1 && bytes.size >= 2 && bytes[1].toInt() == 0x3a -> when (val letter = bytes[0].toInt().toChar()) {
                in 'a'..'z', in 'A'..'Z' -> letter
                else -> null
            }
            else -> null
        }

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    companion object {
        val SEPARATOR: String = File.separator
    }

    internal object Factory {
        fun of(path: String): FilePath = normalize(ACSBuffer().writeUtf8(path), false)
    }
}
