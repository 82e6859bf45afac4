/*
 * Ties one broadcast receiver to the registry's start and stop callbacks. onStart registers the
 * receiver with the filter from createIntentFilter, and onStop unregisters it. Both are final, so
 * subclasses only supply the filter and onReceive.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

@AbstractWorkMarker
abstract class ReceiverRegistrar<T>(context: Context, executor: WorkerTaskExecutor) : SubscriptionRegistry<T>(context, executor) {
    /**
     * Created once and reused, so onStop unregisters the exact object that onStart registered.
     * Calling onStop without a prior onStart makes Android throw IllegalArgumentException.
     */
    private final val receiver: LazyTimestampFormatter = LazyTimestampFormatter(this)
    final override fun onStart() {
        Logger2.get().debug(ConstraintTags.DEFAULT_FLAGS, "" + this.javaClass.simpleName + ": registering receiver")
        this.context.registerReceiver(this.receiver, this.createIntentFilter())
    }

    final override fun onStop() {
        Logger2.get().debug(ConstraintTags.DEFAULT_FLAGS, "" + this.javaClass.simpleName + ": unregistering receiver")
        this.context.unregisterReceiver(this.receiver)
    }

    public abstract fun createIntentFilter(): IntentFilter

    public abstract fun onReceive(intent: Intent)
}
