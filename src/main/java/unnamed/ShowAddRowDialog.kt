/*
 * Builds and shows the add-row category picker for the row customization screen. The active Trakt
 * account is looked up on the IO dispatcher; with an account every RowCategory is offered, without
 * one only defaults, genres and Trakt lists. The list then goes to TraktListPicker with the
 * fragment's label and pick callbacks.
 */
package unnamed

import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment.RowCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowAddRowDialog(val fragment: RowCustomizationFragment) {
    suspend fun run() {
        val activeAccount: TraktAccount? = withContext(Dispatchers.IO) { fragment.activeTraktAccount() }
        val categories = if (activeAccount != null) {
            RowCategory.entries.toList()
        } else {
            listOf(
                RowCategory.DEFAULTS,
                RowCategory.GENRES,
                RowCategory.TRAKT_LISTS
            )
        }
        
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the IO lookup finishes.
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.row_add_row_title)
        TraktListPicker.show(context, title, categories, fragment::categoryLabel, fragment::onCategoryPicked)
    }
}
