/*
 * Whole-file helpers built on java.io streams: copying a file or creating a directory, and reading
 * or writing all text in a given charset.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset

object FileUtils : FileBase() {
    @JvmStatic
    fun copyFile(source: File, target: File) {
        if (!source.exists()) {
            throw NoSuchFileException(source, null, "The source file doesn't exist.")
        }
        // An existing target is deleted first; delete fails on a non-empty directory, which then
        // throws FileAlreadyExistsException.
        if (target.exists() && !target.delete()) {
            throw FileAlreadyExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.")
        }
        // For a directory source only the target directory is created; its contents are not
        // copied.
        if (source.isDirectory) {
            if (!target.mkdirs()) {
                throw FileSystemException(source, target, "Failed to create target directory.")
            }
        } else {
            // The parent directories are created with the result ignored; if this fails, the
            // FileOutputStream constructor throws FileNotFoundException.
            target.parentFile?.mkdirs()
            FileInputStream(source).use { input ->
                FileOutputStream(target).use { output ->
                    input.copyTo(output)
                }
            }
        }
    }

    @JvmStatic
    fun readText(file: File, charset: Charset): String =
        file.inputStream().reader(charset).use { it.readText() }

    /**
     * FileOutputStream truncates an existing file. Closing the writer flushes the encoded text
     * before the stream closes.
     */
    @JvmStatic
    fun writeText(file: File, text: String, charset: Charset) {
        FileOutputStream(file).use { stream ->
            OutputStreamWriter(stream, charset).use { it.write(text) }
        }
    }
}
