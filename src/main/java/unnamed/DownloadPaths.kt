package unnamed

import android.content.Context
import com.quadevex.ps.data.model.debrid.VideoExtensions
import java.io.File

/** Where downloads are stored (<id>.part while loading, then <id>.<extension>). */
object DownloadPaths {
    fun directory(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads").apply { mkdirs() }

    /** The video extension of the URL's file name, else "mp4". */
    fun extensionFor(url: String): String {
        val name = url.substringBefore('?').substringAfterLast('/')
        return if (VideoExtensions.isVideoFile(name)) name.substringAfterLast('.').lowercase() else "mp4"
    }
}
