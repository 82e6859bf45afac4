/*
 * A suspend function object that, when invoked, shows a short toast naming the added addon's
 * display name through the fragment's context; the coroutine scope it receives goes unused.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.CoroutineScope

/** Shows a toast for the added [addon]. */
internal class AddonAddedToastJob(
  private val fragment: AddonsFragment,
  private val addon: InstalledAddon,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    Toast.makeText(fragment.context, fragment.getString(R.string.addon_added_search_row, addon.displayName), Toast.LENGTH_SHORT).show()
  }
}
