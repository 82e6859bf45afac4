package unnamed

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object Closeables {
    @JvmStatic
    fun closeSafely(closeable: AutoCloseable?, cause: Throwable?) {
        // A null closeable is ignored without error.
        if (closeable == null) return
        // When a failure is already in flight, a close failure is attached to it as suppressed, so
        // the original exception is the one that propagates.
        if (cause != null) {
            try {
                closeable.closeQuietly()
            } catch (t: Throwable) {
                cause.addSuppressed(t)
            }
        } else if (closeable is AutoCloseable) {
            // With no pending cause, a close failure propagates to the caller.
            closeable.close()
        } else if (closeable is ExecutorService) {
            if (closeable !== ForkJoinPool.commonPool()) {
                var terminated = closeable.isTerminated
                if (!terminated) {
                    closeable.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Keep waiting until the executor has actually terminated.
                            terminated = closeable.awaitTermination(1, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                // Cancel the task ASAP. The interruption on this thread is cleared
                                // as a side effect of catching the exception so we should still
                                // await termination (second call to `awaitTermination`), but should
                                // also interrupt our current thread afterwards.
                                closeable.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (closeable is TypedArray) {
            closeable.recycle()
        } else if (closeable is MediaMetadataRetriever) {
            closeable.release()
        } else {
            throw IllegalArgumentException()
        }
    }
}
