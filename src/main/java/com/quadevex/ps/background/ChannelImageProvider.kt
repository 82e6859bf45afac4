/*
 * Exposes JPEG files from the app's external "channel_thumbs" directory to other apps as a
 * read-only provider. openFile maps a URI's last path segment to a file there and returns a
 * read-only descriptor. Every insert, update, delete and query is a no-op.
 */
package com.quadevex.ps.background

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File

/**
 * Serves channel image files (thumbnails, art) from the app's external
 * "channel_thumbs" files directory as content:// URIs.
 */
class ChannelImageProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val ctx = context ?: return null
        val segment = uri.lastPathSegment ?: return null
        // Only serve files matching our naming convention
        if (!segment.matches(Regex("^(thumb|art)_\\d+\\.jpg$"))) return null
        val dir = ctx.getExternalFilesDir("channel_thumbs") ?: return null
        // The pattern admits no slashes, so the file always sits directly in dir; e.g. "art_7.jpg"
        // resolves to channel_thumbs/art_7.jpg.
        val file = File(dir, segment)
        // A missing file, like a null context or unavailable external storage, yields null rather
        // than an exception.
        if (!file.exists()) return null
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Any URI reports JPEG, matching the .jpg-only naming pattern in openFile.
     */
    override fun getType(uri: Uri): String = "image/jpeg"

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
}
