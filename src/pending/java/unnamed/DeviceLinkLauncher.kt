/*
 * Runs LoadAccountsTask on the IO dispatcher, then resets the fragment's device manager and opens
 * DeviceLinkActivity in place of the current task, finishing the current activity.
 */
package unnamed

import android.content.Intent
import com.quadevex.ps.ui.auth.DeviceLinkActivity
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceLinkLauncher(private val fragment: MobileAccountsFragment) {

    suspend fun launch() {
        withContext(Dispatchers.IO, LoadAccountsTask(fragment))

        fragment.getDeviceManager().reset()

        val intent = Intent(fragment.requireContext(), DeviceLinkActivity::class.java)
        // These flags start a new task and clear the old one, so Back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        fragment.startActivity(intent)
        fragment.requireActivity().finish()
    }
}
