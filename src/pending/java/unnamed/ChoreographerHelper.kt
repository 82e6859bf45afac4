/*
 * Posts vsync frame callbacks through a Choreographer fetched on first use. At class load it also
 * creates an asynchronous main-looper handler by reflection.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object ChoreographerHelper {
    const val DEFAULT_FLAGS = 0

    @NullableField
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * If the reflective creation throws, the holder stays null instead of failing initialization.
     */
    private val handlerHolder: HandlerBasedDispatcher? =
        try {
            HandlerHolder(createAsyncHandler(Looper.getMainLooper()), false)
        } catch (e: Throwable) {
            null
        }

    @JvmStatic
    fun postFrame() {
        // Choreographer.getInstance is per-thread, so the cached instance belongs to whichever
        // thread called first.
        val choreographer = this.choreographer ?: Choreographer.getInstance().also { this.choreographer = it }
        choreographer.postFrameCallback(VsyncFrameCallback())
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
}
