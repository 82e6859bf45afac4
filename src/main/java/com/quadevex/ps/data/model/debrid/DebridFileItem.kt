package com.quadevex.ps.data.model.debrid

/**
 * Sealed class representing items in debrid file hierarchy
 */
sealed class DebridFileItem {
    /**
     * Both Folder and File carry these, so a mixed list can be shown or grouped without checking
     * each item's kind.
     */
    abstract val id: String
    abstract val name: String
    abstract val serviceName: String
    /**
     * Stored alongside serviceName rather than derived from it here.
     */
    abstract val serviceDisplayName: String

    /**
     * Represents a folder
     */
    data class Folder(
        override val id: String,
        override val name: String,
        override val serviceName: String,
        override val serviceDisplayName: String,
        val itemCount: Int? = null,
        val parentId: String? = null,
        val torrentId: String? = null
    ) : DebridFileItem()

    /**
     * Represents a file (video file, etc.)
     */
    data class File(
        override val id: String,
        override val name: String,
        override val serviceName: String,
        override val serviceDisplayName: String,
        val size: Long,
        val mimeType: String? = null,
        val streamUrl: String? = null,
        val parentId: String? = null, // Folder ID if it's in a folder
        val torrentId: String? = null,
        val fileIndex: Int? = null,
        val isVideo: Boolean = false,
        val isDirectStream: Boolean = false
    ) : DebridFileItem()
}
