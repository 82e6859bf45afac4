/*
 * Replaces BrowseErrorActivity's loading spinner with an error screen after a fixed three-second
 * pause. setup must run in a coroutine on the main thread because it changes fragments. It fills
 * the error fragment's image, message, background and dismiss button, and the button finishes the
 * hosting activity; the !! throws if the fragment has no context.
 */
package com.quadevex.ps

import android.view.View
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay

class BrowseErrorDelayedSetup(private val activity: BrowseErrorActivity) {
    suspend fun setup() {
        delay(3000L)
        activity.supportFragmentManager.beginTransaction().apply {
            remove(activity.mSpinnerFragment)
            commit()
        }
        activity.mErrorFragment.setImageDrawable(
            ContextCompat.getDrawable(activity.mErrorFragment.context!!, R.drawable.lb_ic_sad_cloud)
        )
        activity.mErrorFragment.setMessage(
            activity.mErrorFragment.resources.getString(R.string.error_fragment_message)
        )
        activity.mErrorFragment.setDefaultBackground(true)
        activity.mErrorFragment.setButtonText(activity.mErrorFragment.resources.getString(R.string.dismiss_error))
        val errorFragment = activity.mErrorFragment
        errorFragment.setButtonClickListener(
            View.OnClickListener { errorFragment.requireActivity().finish() })
    }
}
