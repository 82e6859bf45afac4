/*
 * Tracks whether device storage is OK as a Boolean, using the storage OK and LOW broadcasts.
 * initialState reads the current sticky broadcast by registering a null receiver. onReceive
 * delivers false for LOW and true for OK and ignores any other action. Sticky here means Android's
 * last-sent copy of that broadcast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

@AbstractWorkMarker
class StorageStateReceiver(context: Context, taskExecutor: WorkerTaskExecutor?) :
    ReceiverRegistrar<Boolean>(context, taskExecutor) {
    // Without a sticky storage broadcast the storage counts as not low
    override val initialState: Boolean
        get() {
            val actionIntent: Intent? =
                this.context.registerReceiver(null, this.intentFilter)
            // A sticky LOW broadcast is the only case that yields false here.
            return (actionIntent == null
                    || actionIntent.getAction() == null
                    || Intent.ACTION_DEVICE_STORAGE_OK.equals(actionIntent.getAction()))
        }

    override val intentFilter: IntentFilter
        get() {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK)
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
            return filter
        }

    override fun onReceive(intent: Intent) {
        if (intent.getAction() != null) {
            WorkLogger.getInstance()
            val action = intent.getAction()
            if (action != null) {
                when (action) {
                    // Only the two filtered actions are matched; any other action string delivers
                    // nothing.
                    Intent.ACTION_DEVICE_STORAGE_LOW -> deliver(false)
                    Intent.ACTION_DEVICE_STORAGE_OK -> deliver(true)
                }
            }
        }
    }
}
