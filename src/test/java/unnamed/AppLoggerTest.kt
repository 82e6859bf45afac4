/*
 * Sets AppLogger's fields the way the app does at start, logs one error, and waits on the logger's
 * executor so the write has landed. It then checks the log file's text and reported size. Finally
 * it exports to Downloads through Robolectric's shadow content resolver and compares the exported
 * bytes with the file.
 */
package unnamed

import com.quadevex.ps.StartedAsAndroidRunner
import android.content.ContentUris
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(StartedAsAndroidRunner::class)
class AppLoggerTest {
    @Test
    fun loggedLinesReachTheFileTheAboutScreenShowsAndExports() {
        val app = RuntimeEnvironment.getApplication()
        // Set up as QuadevexApp.onCreate does.
        val logDir = File(app.getExternalFilesDir(null) ?: app.filesDir, "logs").apply { mkdirs() }
        // The log directory falls back to filesDir when getExternalFilesDir returns null.
        AppLogger.logDir = logDir
        AppLogger.logFile = File(logDir, "quadevex_log.txt")
        AppLogger.isInitialized = true

        AppLog.logError("VideoPlayer", "Re-resolve error", IllegalStateException("boom"))
        // An empty task is submitted and get() blocks on it, so writes queued earlier have run
        // first when the executor runs tasks in order.
        AppLogger.executor.submit {}.get()
        val text = AppLogger.logFile!!.readText()
        assertTrue(text, text.contains("E/VideoPlayer: Re-resolve error") && text.contains("boom"))
        assertNotEquals("0 B", AppLogger.getCurrentLogSize())

        // The shadow resolver numbers inserted rows from 1.
        val resolver = shadowOf(app.contentResolver)
        val exported = ByteArrayOutputStream()
        // The export's first inserted row gets id 1, so its output lands in the exported buffer.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), exported)
        // The second value, the export location, serves as the failure message when ok is false.
        val (ok, where) = AppLogger.exportToDownloads(app)
        assertTrue(where, ok)
        assertEquals(text, exported.toString())
    }
}
