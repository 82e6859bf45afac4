/*
 * Holds a prefixed log tag and the SQLite journal, shared-memory and write-ahead file suffixes.
 */
package unnamed

object DbPathHelper {
    @JvmField
    val TAG: String = Logger2.tagWithPrefix("WrkDbPathHelper")

    @JvmField
    val SUFFIXES = arrayOf("-journal", "-shm", "-wal")
}
