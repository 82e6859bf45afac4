/*
 * Updates each outdated bundle URL one after another on the IO dispatcher, then shows a toast
 * saying whether at least one update succeeded.
 */
package unnamed

import com.quadevex.ps.ui.sources.SourcesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SourcesActivity.BundleUpdateLambda(
    outdated: List<String>
) {
    android.widget.Toast.makeText(this, "Updating bundle…", android.widget.Toast.LENGTH_SHORT).show()
    val success = outdated.count { url ->
        withContext(Dispatchers.IO) { updateBundleAction(url) }.isSuccess
    }
    // An empty list gives a count of 0, so it shows the failure message.
    android.widget.Toast.makeText(this,
        if (success > 0) "Bundle updated — reopen sources to retry" else "Bundle update failed",
        android.widget.Toast.LENGTH_LONG).show()
}
