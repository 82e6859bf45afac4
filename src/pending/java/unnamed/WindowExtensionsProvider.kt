/*
 * Builds a LayoutInfoTracker over the first usable window layout backend. createExtensions first
 * tries a WindowLayoutComponent from ExtensionsLoader; a null result or any throw falls through.
 * It then uses a SidecarLayoutBackend shared by the whole process and created once under its lock,
 * holding a SidecarCompat only when the sidecar version reaches ApiVersion.minimum and f() returns
 * true. The extension backend is built anew on each call, while the sidecar backend is reused.
 */
package unnamed

import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.SidecarCompat
import java.math.BigInteger
import java.util.concurrent.locks.ReentrantLock

interface WindowExtensionsProvider {

    companion object {
        init {
            WindowExtensionsProvider::class.simpleName
        }

        private val adapter: TrackerDecorator = NoOpTrackerDecorator.instance

        @JvmStatic
        fun createExtensions(context: Context): LayoutInfoTracker {
            var compat: SidecarCompat? = null
            // Any Throwable while loading or wrapping the component yields null, meaning no
            // extension backend.
            val extensions: LayoutBackend? = try {
                val component: WindowLayoutComponent? = ExtensionsLoader.loadLayoutComponent()
                if (component != null) ExtensionLayoutBackend(component) else null
            } catch (e: Throwable) {
                null
            }
            var delegate: LayoutBackend? = extensions
            if (delegate == null) {
                // Checked before and again after taking the lock, so concurrent callers create the
                // shared backend only once.
                if (SidecarLayoutBackend.instance == null) {
                    val lock: ReentrantLock = SidecarLayoutBackend.lock
                    lock.lock()
                    try {
                        if (SidecarLayoutBackend.instance == null) {
                            try {
                                val version: ApiVersion? = SidecarCompat.a.c()
                                if (version != null) {
                                    val minimum = ApiVersion.minimum
                                    val current: BigInteger = version.bigInteger.value
                                    if (current.compareTo(minimum.bigInteger.value) >= 0) {
                                        val candidate = SidecarCompat(context)
                                        if (candidate.f()) {
                                            compat = candidate
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                // No usable sidecar; the backend is created without one.
                            }
                            // Stored even when compat is null, so later calls reuse a sidecar-less
                            // backend instead of retrying.
                            SidecarLayoutBackend.instance = SidecarLayoutBackend(compat)
                        }
                    } finally {
                        lock.unlock()
                    }
                }
                delegate = SidecarLayoutBackend.instance!!
            }
            val tracker = LayoutInfoTracker(delegate)
            (adapter as NoOpTrackerDecorator).javaClass

            return tracker
        }
    }
}
