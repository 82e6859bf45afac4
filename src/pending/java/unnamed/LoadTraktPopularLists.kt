/*
 * Shows a loading toast, then fetches the lists on the IO dispatcher and drops entries that have
 * no list. The remaining lists go to showPopularLists; an empty or failed result is reported with
 * a toast instead.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the popular Trakt user lists and shows them in a picker.
 */
private suspend fun AddRowFragment.loadTraktPopularLists() {
    Toast.makeText(
        requireContext(),
        getString(R.string.row_loading_popular_lists),
        Toast.LENGTH_SHORT
    ).show()
    try {
        // withContext moves only the fetch to Dispatchers.IO and then returns to the caller's
        // dispatcher, so the toasts and the picker call run there.
        val lists = withContext(Dispatchers.IO) { stremioService.getTraktPopularLists() }

        // mapNotNull keeps only entries whose list is non-null: three results, one of them with a
        // null list, give two user lists.
        val userLists = lists.mapNotNull { it.list }
        if (userLists.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.row_no_popular_lists),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        showPopularLists(
            getString(R.string.row_add_from_popular_lists),
            userLists
        )
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate, instead of being shown to the user as
        // a load-failure toast.
        if (e is CancellationException) throw e
        Toast.makeText(
            requireContext(),
            getString(R.string.row_load_popular_lists_failed, e.message),
            Toast.LENGTH_LONG
        ).show()
    }
}
