/*
 * Callback for zip extra fields that reads the extended timestamp block (ID 0x5455) from buffer
 * into the three holders. A leading flag byte says which of the modification, access and creation
 * times follow, each counted as four bytes, and a field too short for what the flags promise
 * throws IOException.
 */
package unnamed

import java.io.IOException

internal class ExtendedTimestampParser(
    private val buffer: BufferedSource,
    private val modTime: Refs.ErrorHolder,
    private val accessTime: Refs.ErrorHolder,
    private val createTime: Refs.ErrorHolder
) : Function2Type<Int, Long, Unit>, LambdaBase<Unit>(2) {

    override fun invoke(header: Int, size: Long) {
        // Any other extra field ID is ignored, and the holders stay unchanged.
        if (header != EXTENDED_TIMESTAMP) return
        if (size < 1) throw IOException("bad zip: extended timestamp extra too short")

        val flags = buffer.readByte().toInt()
        val hasModTime = (flags and 0x1) == 0x1
        val hasAccessTime = (flags and 0x2) == 0x2
        val hasCreateTime = (flags and 0x4) == 0x4

        // Flags 0x5 (modification and creation) need 1 + 4 + 4 = 9 bytes.
        var requiredSize = 1L
        requiredSize += if (hasModTime) 4L else 0L
        requiredSize += if (hasAccessTime) 4L else 0L
        requiredSize += if (hasCreateTime) 4L else 0L
        if (size < requiredSize) throw IOException("bad zip: extended timestamp extra too short")

        if (hasModTime) modTime.element = buffer.b()
        if (hasAccessTime) accessTime.element = buffer.b()
        if (hasCreateTime) createTime.element = buffer.b()
    }

    companion object {
        private const val EXTENDED_TIMESTAMP = 0x5455
    }
}
