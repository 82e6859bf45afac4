/*
 * Callback pair notified with an Activity on addition and on removal, plus an empty nested marker.
 */
package unnamed

import android.app.Activity

interface ActivityCallbacks {
    fun onActivityAdded(activity: Activity)
    fun onActivityRemoved(activity: Activity)
    interface ActivityCallbacksMarker
}
