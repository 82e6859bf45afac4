/*
 * Parses, joins and normalizes file paths stored as byte strings, accepting both / and \ as
 * separators. resolve joins a relative child onto a base and hands the bytes to normalize, which
 * strips the root, splits the rest into segments, drops empty and "." segments, folds ".." into
 * its parent when asked, and rejoins everything with one separator taken from the input or from
 * FilePath.SEPARATOR.
 */
package unnamed

import java.util.ArrayList

internal val SLASH = FrameOpcode.encodeUtf8("/")
internal val BACKSLASH = FrameOpcode.encodeUtf8("\\")
internal val SLASH_OR_BACKSLASH = FrameOpcode.encodeUtf8("/\\")
internal val DOT = FrameOpcode.encodeUtf8(".")
internal val DOT_DOT = FrameOpcode.encodeUtf8("..")

internal fun FilePath.rootLength(): Int {
    if (bytes.size == 0) {
        return -1
    }
    if (bytes[0] == '/'.toByte()) {
        // Absolute POSIX path.
        return 1
    }
    if (bytes[0] == '\\'.toByte()) {
        // Rooted at "\" unless this is a Windows UNC path.
        if (bytes.size <= 2 || bytes[1] != '\\'.toByte()) {
            return 1
        }
        // Absolute Windows UNC path.
        val uncRootEnd = bytes.indexOf(BACKSLASH, 2)
        // For \\server\share the root ends at the backslash after the server name, index 8; with
        // no further backslash the whole path counts as root.
        return when {
            uncRootEnd == -1 -> bytes.size
            else -> uncRootEnd
        }
    }
    // "C:\".
    if (bytes.size > 2 && bytes[1] == ':'.toByte() && bytes[2] == '\\'.toByte()) {
        val volumeLetter = bytes[0].toInt().toChar()
        if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
            return 3
        }
    }
    // This path isn't absolute.
    return -1
}

/**
 * A child that is rooted, or whose driveLetter is non-null, replaces the base outright; otherwise
 * base "a/b" and child "c" give "a/b/c".
 */
internal fun FilePath.resolve(child: FilePath, normalize: Boolean): FilePath {
    if (child.rootLength() != -1 || child.driveLetter() != null) return child
    val separator = findSeparator(this)
        ?: findSeparator(child)
        ?: FilePath.SEPARATOR.toSeparatorFromString()
    val buffer = BufferSink().also {
        it.write(bytes)
        // An empty base gets no separator, so resolving "c" against an empty base yields "c"
        // rather than the rooted "/c".
        if (it.size > 0L) {
            it.write(separator)
        }
        it.write(child.bytes)
    }
    return buffer.normalize(normalize)
}

internal fun findSeparator(path: FilePath): FrameOpcode? {
    return when {
        path.bytes.indexOf(SLASH) != -1 -> SLASH
        path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }
}

internal fun BufferSink.normalize(normalize: Boolean): FilePath {
    val result = BufferSink()
    var separator: FrameOpcode? = null
    var absolute = 0
    // Leading separators are consumed and counted; the first one fixes the output separator, and
    // two or more leading backslashes mark a UNC-style root.
    while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
        absolute++
        val foundByte = readByte()
        if (separator == null) separator = foundByte.toSeparator()
    }
    val anonymous = absolute >= 2 && separator == BACKSLASH
    if (anonymous) {
        result.write(separator!!)
        result.write(separator)
    } else if (absolute > 0) {
        result.write(separator!!)
    } else {
        val relativeIndex = indexOfElement(SLASH_OR_BACKSLASH)
        if (separator == null) {
            separator = when {
                relativeIndex == -1L -> FilePath.SEPARATOR.toSeparatorFromString()
                else -> getByte(relativeIndex).toSeparator()
            }
        }
        // On a backslash path the drive prefix is written out first: "C:\x" contributes three
        // bytes, "C:a\b" only two.
        if (separator == BACKSLASH && size >= 2L && getByte(1) == ':'.toByte()) {
            val volumeLetter = getByte(0).toInt().toChar()
            if (volumeLetter in 'a'..'z' || volumeLetter in 'A'..'Z') {
                if (relativeIndex == 2L) {
                    result.write(this, 3)
                } else {
                    result.write(this, 2)
                }
            }
        }
    }
    val absolutePathAfterAdd = result.size > 0L
    val relativeSegments = ArrayList<FrameOpcode>()
    while (!exhausted()) {
        var relativeIndex = indexOfElement(SLASH_OR_BACKSLASH)
        val segment = when {
            relativeIndex == -1L -> readByteString(size)
            else -> readByteString(relativeIndex).also {
                readByte()
            }
        }
        when (segment) {
            DOT_DOT -> when {
                // Nothing can climb above a root, so "/../a" gives "/a"; with normalize on,
                // "a/../../b" pops "a", then keeps the second ".." and yields "../b".
                absolutePathAfterAdd && relativeSegments.isEmpty() -> {}
                normalize &&
                    (absolutePathAfterAdd ||
                        (relativeSegments.isNotEmpty() && relativeSegments.last() != DOT_DOT)) -> {
                    // Keeps the server name after a UNC root, so \\server\.. stays \\server.
                    if (!(anonymous && relativeSegments.size == 1)) {
                        relativeSegments.removeLast()
                    }
                }
                else -> relativeSegments.add(segment)
            }
            // Empty segments from doubled or trailing separators are skipped along with ".", so
            // "a//./b/" becomes "a/b".
            DOT, FrameOpcode.EMPTY -> {}
            else -> relativeSegments.add(segment)
        }
    }
    for (i in relativeSegments.indices) {
        if (i > 0) result.write(separator!!)
        result.write(relativeSegments[i])
    }
    if (result.size == 0L) {
        result.write(DOT)
    }
    return FilePath(result.readByteString(result.size))
}

internal fun Byte.toSeparator(): FrameOpcode {
    return when (this) {
        '/'.toByte() -> SLASH
        '\\'.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

internal fun String.toSeparatorFromString(): FrameOpcode {
    return when (this) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
