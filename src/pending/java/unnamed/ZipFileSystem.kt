/*
 * Presents a zip archive as a file system over a prebuilt map from canonical paths to entries.
 * Listing returns an entry's children. Metadata resolves the path, may read the entry's local
 * header from the archive through the wrapped file system, then converts timestamps to epoch
 * milliseconds.
 */
package unnamed

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.LinkedHashMap

@ClassMarker
internal class ZipFileSystem(
    private val zipPath: FilePath,
    private val fileSystem: FileSystem,
    private val entries: LinkedHashMap<FilePath, ZipEntry>
) : FileSystem() {
    companion object {
        @JvmField
        val ROOT = FilePath.of("/")
    }

    override fun list(dir: FilePath): List<FilePath>? {
        // Unknown paths, and entries whose children are null, give null rather than an empty list.
        return entries[resolve(ROOT, dir, true)]?.children?.toList()
    }

    override fun metadata(path: FilePath): FileMetadata? {
        // Resolve the path against the root before looking it up.
        val canonicalPath = resolve(ROOT, path, true)

        // Resolve the entry. If it's missing, this is unavailable metadata.
        var entry = entries[canonicalPath] ?: return null

        // Offset -1 means no local header is read; otherwise use closes both handles even if
        // readLocalHeader throws, and its returned entry replaces the looked-up one.
        if (entry.offset != -1L) {
            var p = entry
            val value =
                fileSystem.openReadOnly(zipPath).use { fileHandle ->
                    fileHandle.newSource(p.offset).buffer().use { bufferedSource ->
                        // Read the local header for p.
                        readLocalHeader(bufferedSource, p)
                    }
                }
            entry = value
        }

        val isDirectory = entry.isDirectory
        val size = if (entry.isDirectory) null else entry.size

        // The raw DOS date and time are only interpreted if neither high-precision
        // modification date field is present.
        val createdAtMillis =
            when {
                // Integer division drops sub-millisecond units; 116444736000000000 converts to 0.
                entry.createdAtFiletime != null -> (entry.createdAtFiletime / 10000) - 11644473600000L
                // Whole seconds scale by 1000, so 1 gives 1000.
                entry.createdAtSeconds != null -> entry.createdAtSeconds * 1000L
                else -> null
            }
        val lastModifiedAtMillis =
            when {
                entry.lastModifiedAtFiletime != null -> (entry.lastModifiedAtFiletime / 10000) - 11644473600000L
                entry.lastModifiedAtSeconds != null -> entry.lastModifiedAtSeconds * 1000L
                else -> {
                    val dosTime = entry.dosLastModifiedTime
                    // -1 leaves the modification time null.
                    when (dosTime) {
                        -1 -> null
                        else -> {
                            val dosDate = entry.dosLastModifiedDate
                            // Unpack the MS-DOS date and time bit fields.
                            val calendar = GregorianCalendar()
                            // The calendar starts at the current moment in the default time zone,
                            // and set() replaces only year through second, so milliseconds are
                            // cleared here.
                            calendar.set(Calendar.MILLISECOND, 0)
                            // Months are stored 1-based but Calendar's are 0-based, and seconds
                            // are halved, so dosTime 21450 unpacks to hour 10, minute 30, second
                            // 20.
                            calendar.set(
                                ((dosDate shr 9) and 0x7f) + 1980,
                                ((dosDate shr 5) and 0xf) - 1,
                                dosDate and 0x1f,
                                (dosTime shr 11) and 0x1f,
                                (dosTime shr 5) and 0x3f,
                                (dosTime and 0x1f) shl 1,
                            )
                            calendar.time.time
                        }
                    }
                }
            }
        val lastAccessedAtMillis =
            when {
                entry.lastAccessedAtFiletime != null -> (entry.lastAccessedAtFiletime / 10000) - 11644473600000L
                entry.lastAccessedAtSeconds != null -> entry.lastAccessedAtSeconds * 1000L
                else -> null
            }

        // The first two flags are always opposites, and the third argument is null.
        return FileMetadata(
            !isDirectory,
            isDirectory,
            null,
            size,
            createdAtMillis,
            lastModifiedAtMillis,
            lastAccessedAtMillis,
        )
    }

    override fun openReadOnly(file: FilePath): FileHandle {
        throw UnsupportedOperationException("not implemented yet!")
    }
}
