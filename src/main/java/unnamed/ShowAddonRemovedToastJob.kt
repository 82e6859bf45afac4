/*
 * Shows a short toast naming the removed addon, using the fragment's context and a formatted
 * string resource.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R

internal class ShowAddonRemovedToastJob(
    private val fragment: AddonsFragment,
    private val addonName: String,
) {
    operator fun invoke() {
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.addon_removed_toast, addonName),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
