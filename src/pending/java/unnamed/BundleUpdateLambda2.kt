/*
 * Updates a list of bundles for the mobile sources screen and reports the outcome in two toasts.
 * Bundles are updated one after another, each on the IO dispatcher, and only the number of
 * successful results is kept.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates each listed bundle on the IO dispatcher and reports
 * the outcome in a toast.
 */
private class BundleUpdateLambda2(
    private val fragment: MobileSourcesFragment,
    private val bundlesToUpdate: List<String>,
) {
    suspend fun run() {
        Toast.makeText(
            fragment.requireContext(),
            "Updating bundle…", Toast.LENGTH_SHORT
        ).show()

        var success = 0
        for (bundleId in bundlesToUpdate) {
            // Each update waits for the previous one to finish, and a failed Result does not stop
            // the loop.
            val result = withContext(Dispatchers.IO) {
                unnamed.updateBundle(fragment, bundleId)
            }
            if (result.isSuccess) success++
        }

        // When binding is null, the method returns without showing the result toast.
        if (fragment.binding == null) return

        // One success is enough for the success text: three bundles with one success give success
        // = 1, while an empty list gives 0 and the failure text.
        val msg = if (success > 0) {
            "Bundle updated — reopen sources to retry"
        } else {
            "Bundle update failed"
        }

        Toast.makeText(
            fragment.requireContext(),
            msg, Toast.LENGTH_LONG
        ).show()
    }
}
