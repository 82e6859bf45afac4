package unnamed

import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount

internal class ShowAddRowDialog(val fragment: AddRowFragment) {
    suspend fun run() {
        zc2.a
        // With an active Trakt account every RowCategory is offered; otherwise only defaults,
        // genres and Trakt lists.
        val activeAccount = yj0.f(t02.c, LoadActiveTraktAccount(fragment, null)) as TraktAccount?
        val categories = if (activeAccount != null) {
            b51.bo(RowCategory.entries)
        } else {
            b51.an(
                RowCategory.DEFAULTS,
                RowCategory.GENRES,
                RowCategory.TRAKT_LISTS
            )
        }
        
        val mode = TraktListPicker.mode
        val context = fragment.requireContext()
        val title = fragment.getString(R.string.row_add_row_title)
        // Both callbacks share one class and differ only in the integer argument.
        val selectionCallback = RowCustomizationCallback(fragment, 4)
        val deselectionCallback = RowCustomizationCallback(fragment, 5)
        val picker: TraktListPicker.Launcher? = null
        picker!!.show(context, title, categories, selectionCallback, deselectionCallback)
    }
}
