package unnamed

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/** The same file log under the name some builds of the app use. */
typealias AppLog = AppLogger

/**
 * Process-wide log: every line goes to logcat and, once [QuadevexApp] has set [logFile] under the
 * app's `logs` dir, is appended to that file on [executor]. The About screens show the file's path
 * and size and export it to Downloads.
 */
object AppLogger {
    private const val MAX_LOG_BYTES = 5L * 1024 * 1024
    private const val OLD_LOG_NAME = "quadevex_log_old.txt"

    @Volatile
    @JvmField
    var isInitialized = false

    @JvmField
    var logDir: File? = null

    @Volatile
    @JvmField
    var logFile: File? = null

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    /** One thread, so lines reach the file in the order they were logged. */
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "AppLogger").apply { isDaemon = true }
    }

    @JvmField
    val errorCaptureStarted = AtomicBoolean(false)

    fun log(tag: String, message: String) = write(Log.DEBUG, tag, message, null)

    fun d(tag: String, message: String) = write(Log.DEBUG, tag, message, null)

    fun info(tag: String, message: String) = write(Log.INFO, tag, message, null)

    fun w(tag: String, message: String) = write(Log.WARN, tag, message, null)

    fun logWarning(tag: String, message: String) = write(Log.WARN, tag, message, null)

    fun e(tag: String, message: String, throwable: Throwable? = null) =
        write(Log.ERROR, tag, message, throwable)

    fun error(tag: String, message: String, throwable: Throwable?) =
        write(Log.ERROR, tag, message, throwable)

    fun logError(tag: String, message: String, throwable: Throwable?) =
        write(Log.ERROR, tag, message, throwable)

    /** A named app event with its parameters, e.g. `EVENT SOURCE_SELECTED: title=X, quality=4K`. */
    fun event(name: String, params: Map<String, Any?>) =
        write(Log.INFO, "Event", "EVENT $name: " + params.entries.joinToString(", ") { "${it.key}=${it.value}" }, null)

    /** A player state change with its parameters, e.g. `PLAYBACK START: title=X, url=...`. */
    fun logPlaybackState(state: String, params: Map<String, Any?>) =
        write(Log.INFO, "Playback", "PLAYBACK $state: " + params.entries.joinToString(", ") { "${it.key}=${it.value}" }, null)

    private fun write(priority: Int, tag: String, message: String, throwable: Throwable?) {
        val text = if (throwable != null) message + '\n' + Log.getStackTraceString(throwable) else message
        Log.println(priority, tag, text)
        if (logFile == null) return
        val level = when (priority) {
            Log.ERROR -> 'E'
            Log.WARN -> 'W'
            Log.INFO -> 'I'
            else -> 'D'
        }
        val time = System.currentTimeMillis()
        executor.execute { writeToFile("${dateFormat.format(Date(time))} $level/$tag: $text\n") }
    }

    /**
     * Appends [text] to [logFile]. A file past 5 MB is first renamed to `quadevex_log_old.txt`
     * (replacing the older archive), so the append starts a new log. Failures are ignored: logging
     * never breaks the caller.
     */
    fun writeToFile(text: String) {
        val file = logFile ?: return
        try {
            if (file.exists() && file.length() > MAX_LOG_BYTES) {
                val archived = File(file.parentFile, OLD_LOG_NAME)
                if (archived.exists()) archived.delete()
                file.renameTo(archived)
            }
            FileWriter(file, true).use { it.write(text) }
        } catch (_: Exception) {
        }
    }

    /**
     * Runs on its own daemon thread: copies the process's error lines from logcat into the log
     * file (crashes in libraries and the framework included) until logcat ends. Where logcat
     * can't be run the thread simply ends.
     */
    fun captureErrors() {
        try {
            val process = ProcessBuilder("logcat", "-v", "time", "--pid", android.os.Process.myPid().toString(), "*:E")
                .redirectErrorStream(true)
                .start()
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { line -> executor.execute { writeToFile("[logcat] $line\n") } }
            }
        } catch (_: Exception) {
        }
    }

    /** The log file's path as shown on the About screen. */
    fun getDisplayLogPath(): String = logFile?.absolutePath ?: "Logging not initialized"

    /** The log file's size in B, KB or MB, e.g. `12.4 KB`. */
    fun getCurrentLogSize(): String {
        val bytes = logFile?.takeIf { it.exists() }?.length() ?: 0L
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
            else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
        }
    }

    /**
     * Copies the archived and the current log, in that order, into one file in Downloads named
     * `quadevex_log_<time>.txt`. Returns whether it worked and, for the user, where the file went
     * or why it failed.
     */
    fun exportToDownloads(context: Context): Pair<Boolean, String> {
        val current = logFile
        if (current == null || !current.exists()) return false to "No log file to export"
        return try {
            // Lines still queued on the executor are written first.
            executor.submit {}.get()
            val name = "quadevex_log_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".txt"
            val parts = listOf(File(current.parentFile, OLD_LOG_NAME), current).filter { it.exists() }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, name)
                    put(MediaStore.Downloads.MIME_TYPE, "text/plain")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: return false to "Could not create file in Downloads"
                val out = resolver.openOutputStream(uri) ?: return false to "Could not write to Downloads"
                out.use { o -> parts.forEach { f -> f.inputStream().use { it.copyTo(o) } } }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                File(dir, name).outputStream().use { o -> parts.forEach { f -> f.inputStream().use { it.copyTo(o) } } }
            }
            true to "Downloads/$name"
        } catch (e: Exception) {
            false to "Export failed: ${e.message}"
        }
    }
}
