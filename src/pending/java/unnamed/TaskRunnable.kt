/*
 * A single Runnable type that stores a target, an argument and an integer kind; run casts both to
 * the types that kind expects and performs that kind's task. The tasks include serial executor
 * hand-off, one-time provider delivery, set collection, thread priority setup, callable
 * completion, listener notification, media callbacks, focus, keyboard and layout changes, and job
 * completion. Nothing checks the pairing at construction, so a mismatched kind and object fails
 * with ClassCastException only when run executes.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.StrictMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.common.Timeline
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.CodecParameters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.media3.session.MediaBrowser
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.button.MaterialButton
import com.quadevex.ps.MainActivity
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.home.HomeFragment

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

public class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Builds kind 18 with the view as target and the rect as argument; the helper parameter is not
     * stored.
     */
    public constructor(helper: ViewBoundsHelper, view: View, rect: Rect) : this(view, rect, 18)

    // Each kind selects one task that runs with the stored target and argument.
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as ChannelHandlerImpl
                val message = argument as ChannelMessage
                handler.handle(message)
            }
            1 -> {
                val executor = target as LocaleStorage.SerialExecutor
                val runnable = argument as Runnable
                // scheduleNext runs in finally, so the serial executor moves on to its next task
                // even when this one throws.
                try {
                    runnable.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            2 -> {
                val singletonProvider = target as SingletonProvider
                val valueSupplier = argument as ValueSupplier
                // Any provider other than SENTINEL means a value was already supplied, so a second
                // delivery fails before any state changes.
                if (singletonProvider.provider !== SingletonProvider.SENTINEL) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the pending listeners, clearing them and installing the supplier happen
                // in one locked step; the taken batch is then notified outside the lock.
                val listeners = synchronized(singletonProvider) {
                    val pending = singletonProvider.listeners
                    singletonProvider.listeners = null
                    singletonProvider.provider = valueSupplier
                    pending
                }
                listeners!!.handle(valueSupplier)
            }
            3 -> {
                val setProvider = target as SetProvider
                val valueSupplier = argument as ValueSupplier
                synchronized(setProvider) {
                    // Until the set exists, suppliers are queued in pendingProviders; once it
                    // exists, the supplier's value is fetched immediately and added, all under the
                    // same lock.
                    if (setProvider.providedSet == null) {
                        setProvider.pendingProviders.add(valueSupplier)
                    } else {
                        setProvider.providedSet!!.add(valueSupplier.get())
                    }
                }
            }
            // Sets the flag named by the argument to false.
            4 -> (target as FlagRegistry).setFlag(argument as String, false)
            5 -> {
                val threadFactory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                // The priority and optional StrictMode policy are applied to the current thread
                // before the task runs, so the task executes under them; a null policy leaves the
                // thread's existing policy.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val threadPolicy = threadFactory.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            6 -> {
                val callable = target as Callable<*>
                val sink = argument as CompletionSink
                // Any Exception from call is routed to sink.fail instead of escaping run; Errors
                // are not caught and propagate.
                try {
                    sink.complete(callable.call())
                } catch (exception: Exception) {
                    sink.fail(exception)
                }
            }
            7 -> {
                val starter = target as TransportStarter
                val latch = argument as CountDownLatch
                try {
                    com.google.android.datatransport.runtime.g.a(starter.context)
                } catch (exception: Exception) {
                    // initialization failures are ignored; the latch is released either way
                }
                latch.countDown()
            }
            // Kinds 8 to 12 cast target and argument and pass both to a static helper; the
            // nullable casts let a null argument through.
            8 -> AdsMediaSource.c(target as AdsMediaSource, argument as Timeline?)
            9 -> AudioManagerCompat.a(target as Context, argument as ConditionVariable?)
            10 -> AudioRendererEventListener.EventDispatcher.e(
                target as AudioRendererEventListener.EventDispatcher,
                argument as CodecParameters?
            )
            11 -> AudioRendererEventListener.EventDispatcher.n(
                target as AudioRendererEventListener.EventDispatcher,
                argument as String?
            )
            12 -> BackgroundThreadStateHandler.a(target as BackgroundThreadStateHandler, argument as StateCallback?)
            13 -> {
                val listeners = target as List<*>
                val registry = argument as SubscriptionRegistry
                // registry.state is read again for each listener, so a state change during the
                // loop reaches the later listeners.
                for (listener in listeners) {
                    (listener as SubscriptionListener).onStateChanged(registry.state)
                }
            }
            14 -> {
                val worker = target as ConstraintTrackingWorker
                val future = argument as FutureResult
                // The check and either update happen inside one synchronized block, so the choice
                // between setting a result and chaining the future cannot interleave with other
                // code that locks the same object.
                synchronized(worker.f) {
                    if (worker.i) {
                        val pendingResult = worker.j
                        pendingResult.set(androidx.work.f.a.b())
                    } else {
                        worker.j.setFuture(future)
                    }
                }
            }
            15 -> {
                val controller = target as ContextMenuController
                val editText = argument as EditText
                // Asks the input-method system service to show the keyboard for the edit text;
                // flag 1 is InputMethodManager.SHOW_IMPLICIT.
                val systemService = controller.context.getSystemService("input_method")
                (systemService as InputMethodManager).showSoftInput(editText, 1)
            }
            16 -> {
                // findViewByPosition returns null when the item at that position is not laid out,
                // and then nothing receives focus.
                val view = (target as RecyclerView.LayoutManager).findViewByPosition(argument as Int)
                view?.requestFocus()
            }
            17 -> (target as androidx.fragment.app.f).a(argument as androidx.fragment.app.ar.d)
            18 -> ViewBoundsHelper.applyBounds(target as View, argument as Rect)
            19 -> {
                target as RunnableHost
                argument as Runnable
                throw NullPointerException()
            }
            // Kinds 20, 21 and 27 also forward a nullable argument; kind 27 reports the job as
            // finished with no reschedule.
            20 -> DownloadHelper.b(target as DownloadHelper, argument as IOException?)
            21 -> DownloadHelper.e(target as DownloadHelper, argument as DownloadHelper.Callback?)
            22 -> {
                val holder = target as ProgressAdapter.ViewHolder
                val fraction = argument as Float
                val width = holder.track.width
                val fill = holder.fill
                val layoutParams = fill.layoutParams
                // The fill width is the fraction of the track width, with a floor of 1 pixel. For
                // example, 0.25 of a 400 px track gives 100, while 0.001 gives 0, which is raised
                // to 1.
                val scaled = (fraction * width).toInt()
                layoutParams.width = if (scaled >= 1) scaled else 1
                // Assigning the params back triggers a new layout; changing the width field alone
                // would not.
                fill.layoutParams = layoutParams
            }
            23 -> {
                val entry = target as Map.Entry<*, *>
                val event = argument as EntryEvent
                (entry.key as EntryCallback).accept(event)
                throw NullPointerException()
            }
            24 -> {
                val imageView = target as ImageView
                imageView.setImageDrawable(argument as Drawable?)
                // The drawable is set first, then alpha is animated to fully opaque over 500 ms,
                // so the image fades in only if its alpha was lower beforehand.
                imageView.animate().alpha(1.0f).setDuration(500L).start()
            }
            25 -> ContentLabels.bindLabel(target as TextView, argument as ContentItem)
            26 -> {
                val fragment = target as HomeFragment
                val buttons = argument as List<*>
                // Skipped when the fragment is detached or its binding is gone, so focus is never
                // restored on a torn-down view.
                if (fragment.isAdded && fragment.binding != null) {
                    // only restore focus when none of the buttons currently holds it
                    if (buttons.none { (it as MaterialButton).isFocused }) {
                        fragment.restoreFocus()
                    }
                }
            }
            27 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            28 -> {
                val activity = target as MainActivity
                val state = argument as ActivityState
                val forwarder = StateForwarder(state, 0)
                val registrar: ActivityHooks.Registrar? = null
                registrar!!.register(activity, forwarder)
            }
            else -> MediaBrowser.b(
                target as Consumer<MediaBrowser.Listener>,
                argument as MediaBrowser.Listener?
            )
        }
    }
}
