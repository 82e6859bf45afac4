package unnamed

import android.util.Log

/** Small string and log helpers shared by the screens. */
object ConcatUtils {
    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"

    /** Logs `prefix + value` as a warning under [tag]. */
    @JvmStatic
    fun logConcat(prefix: String, value: Any?, tag: String) {
        Log.w(tag, prefix + value)
    }

    @JvmStatic
    fun warn(prefix: String, value: Any?, tag: String) {
        Log.w(tag, prefix + value)
    }

    /** Logs `prefix + message` as an error under [tag]. */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
