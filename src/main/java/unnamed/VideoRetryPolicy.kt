/*
 * Extends Media3's default load error policy so that media loads get at least five retries and
 * each failure's delay depends on its kind. HTTP 503 and 429 back off exponentially, while other
 * listed 5xx codes and I/O errors grow linearly, and every scheduled retry is logged. Status-code
 * errors past their count limit return C.TIME_UNSET, which stops retrying. I/O errors past five
 * attempts and unlisted codes get the parent's delay.
 */
package unnamed

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

@UnstableApi
class VideoRetryPolicy : DefaultLoadErrorHandlingPolicy() {

    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return when (dataType) {
            C.DATA_TYPE_MEDIA -> 5
            else -> super.getMinimumLoadableRetryCount(dataType)
        }
    }

    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        val exception = loadErrorInfo.exception
        val errorCount = loadErrorInfo.errorCount

        return when (exception) {
            is HttpDataSource.InvalidResponseCodeException -> {
                when (val code = exception.responseCode) {
                    503 -> if (errorCount <= 4) {
                        // errorCount starts at 1, so counts 1 to 4 give 1s, 2s, 4s and 8s; the 8s
                        // cap is first reached at count 4.
                        val delay = minOf((1L shl (errorCount - 1)) * 1000L, 8_000L)
                        Log.w("VideoPlayer", "HTTP $code, retry #$errorCount in ${delay}ms")
                        delay
                    } else C.TIME_UNSET
                    429 -> if (errorCount <= 8) {
                        // Counts 1 to 4 give 2s, 4s, 8s and 15s (16s capped), and counts 5 to 8
                        // stay at 15s.
                        val delay = minOf((1L shl (errorCount - 1)) * 2000L, 15_000L)
                        Log.w("VideoPlayer", "HTTP 429, retry #$errorCount in ${delay}ms")
                        delay
                    } else C.TIME_UNSET
                    in 500..504, in 520..522 -> {
                        if (errorCount <= 3) {
                            // Gives 1.5s, 3s and 4.5s; the 6s cap is never reached within three
                            // attempts.
                            val delay = minOf(1500L * errorCount, 6_000L)
                            Log.w("VideoPlayer", "HTTP $code, retry #$errorCount in ${delay}ms")
                            delay
                        } else C.TIME_UNSET
                    }
                    else -> super.getRetryDelayMsFor(loadErrorInfo)
                }
            }
            is HttpDataSource.HttpDataSourceException -> {
                if (errorCount <= 5) {
                    val delay = minOf(1000L * errorCount, 5_000L)
                    Log.w(
                        "VideoPlayer",
                        "HTTP IO error, retry #$errorCount in ${delay}ms: ${exception.message}"
                    )
                    delay
                } else super.getRetryDelayMsFor(loadErrorInfo)
            }
            else -> {
                if (errorCount <= 5) {
                    val delay = minOf(800L * errorCount, 5_000L)
                    Log.w(
                        "VideoPlayer",
                        "IO error, retry #$errorCount in ${delay}ms: ${exception.message}"
                    )
                    delay
                } else super.getRetryDelayMsFor(loadErrorInfo)
            }
        }
    }
}
