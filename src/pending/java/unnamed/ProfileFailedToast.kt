/*
 * Suspend block that, run in a coroutine scope, shows the Trakt profile failure string as a long
 * toast through Outlines.showToast, using the fragment's context.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.CoroutineScope

private class ProfileFailedToast(private val fragment: SettingsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Outlines.showToast(
            fragment,
            R.string.toast_trakt_profile_failed,
            fragment.requireContext(),
            Toast.LENGTH_LONG,
        )
    }
}
