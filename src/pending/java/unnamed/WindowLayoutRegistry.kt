/*
 * Shares one window layout listener per activity among any number of consumers, and remembers
 * which activity each consumer belongs to so it can be removed by consumer alone. Both registry
 * maps change only under the registry lock, while each per-activity listener guards its callbacks
 * and last info with its own lock. The component listener is registered when an activity gets its
 * first consumer and unregistered once its last consumer is removed.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

internal class WindowLayoutRegistry(
    private val component: WindowLayoutComponent
) : WindowLayoutRegistryApi {

    private val lock = ReentrantLock()
    private val activityToListener = mutableMapOf<Activity, ActivityLayoutListener>()
    private val listenerToActivity = mutableMapOf<ValueConsumer<DisplayFeaturesInfo>, Activity>()

    override fun removeListener(callback: ValueConsumer<DisplayFeaturesInfo>) {
        lock.withLock {
            // Unknown consumers return early, so removing the same consumer twice has no effect.
            val activity = listenerToActivity.remove(callback) ?: return
            val activityListener = activityToListener[activity] ?: return
            activityListener.withListenerLock {
                callbacks.remove(callback)
            }
            if (activityListener.callbacks.isEmpty()) {
                component.removeWindowLayoutInfoListener(activityListener)
                activityToListener.remove(activity)
            }
        }
    }

    override fun addListener(
        activity: Activity,
        executor: CallbackExecutor,
        consumer: LayoutInfoConsumer
    ) {
        lock.withLock {
            val activityListener = activityToListener[activity]
            if (activityListener != null) {
                // For an activity already tracked, the new consumer joins the shared listener and
                // at once gets its cached info.
                activityListener.addCallback(consumer)
                listenerToActivity[consumer] = activity
                return
            }
            val newListener = ActivityLayoutListener(activity)
            activityToListener[activity] = newListener
            listenerToActivity[consumer] = activity
            newListener.addCallback(consumer)
            // The listener is registered only after the first callback is added, so the first
            // update reaches that callback.
            component.addWindowLayoutInfoListener(activity, newListener)
        }
    }

    @SuppressLint("NewApi")
    private class ActivityLayoutListener(
        private val activity: Activity
    ) : Consumer<WindowLayoutInfo> {
        private var latestLayoutInfo: DisplayFeaturesInfo? = null
        private val listenerLock = ReentrantLock()
        val callbacks = mutableSetOf<ValueConsumer<DisplayFeaturesInfo>>()

        fun addCallback(listener: LayoutInfoConsumer) {
            listenerLock.withLock {
                // Replay and insertion share the listener lock, so a late consumer cannot miss an
                // update that arrives in between.
                latestLayoutInfo?.let { listener.accept(it) }
                callbacks.add(listener)
            }
        }

        override fun accept(value: WindowLayoutInfo) {
            listenerLock.withLock {
                // Each component update is mapped once, cached, then sent to every callback.
                val layoutInfo = WindowLayoutInfoMapper.map(activity, value)
                latestLayoutInfo = layoutInfo
                for (callback in callbacks) {
                    callback.accept(layoutInfo)
                }
            }
        }

        fun <R> withListenerLock(block: ActivityLayoutListener.() -> R): R {
            return listenerLock.withLock { block(this) }
        }
    }
}
