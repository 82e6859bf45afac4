/*
 * FileSystemProvider whose shown path operations decode the path's bytes as UTF-8 and then throw
 * NullPointerException; toString throws too.
 */
package unnamed

import java.io.FileNotFoundException
import java.nio.file.NoSuchFileException

/**
 * A file system that throws on all operations.
 */
class ThrowingFileSystemProvider() : FileSystemProvider() {
    override fun componentsOf(dir: FilePath): List<FilePath> {
        dir.bytes.utf8()
        throw NullPointerException()
    }

    override fun metadataOrNull(p: FilePath): FileMetadata {
        p.bytes.utf8()
        throw NullPointerException()
    }

    /**
     * A NoSuchFileException raised while decoding becomes FileNotFoundException naming the path.
     */
    override fun encoder(p: FilePath): FileHandle {
        try {
            p.bytes.utf8()
            throw NullPointerException()
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException("no such file: $p")
        }
    }

    override fun toString(): String = throw NullPointerException()
}
