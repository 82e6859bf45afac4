/*
 * Reads byte ranges from a RandomAccessFile at absolute positions; every method is synchronized
 * because seek and read share one file pointer. readAt loops until byteCount bytes arrive or the
 * file ends, returning -1 only when nothing was read.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile

class RandomAccessFileSource(
    private val file: RandomAccessFile
) : zy2() {

    @Synchronized
    @Throws(IOException::class)
    override fun onClose() {
        file.close()
    }

    @Synchronized
    override fun readAt(position: Long, array: ByteArray, offset: Int, byteCount: Int): Int {
        file.seek(position)
        var totalBytesRead = 0
        while (totalBytesRead < byteCount) {
            val bytesRead = file.read(array, offset + totalBytesRead, byteCount - totalBytesRead)
            if (bytesRead == -1) {
                return if (totalBytesRead == 0) -1 else totalBytesRead
            }
            totalBytesRead += bytesRead
        }
        return totalBytesRead
    }

    @Synchronized
    @Throws(IOException::class)
    override fun fileSize(): Long = file.length()
}
