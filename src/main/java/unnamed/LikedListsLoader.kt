/*
 * Runs as a suspending block for the row customization screen. It reads the active Trakt account
 * on the IO dispatcher, fetches liked lists there, keeps each entry's inner list, and opens a
 * selection dialog. A missing account, an empty result or a failure each end with a toast instead.
 * After each IO step, withContext returns to the caller's dispatcher, so the toasts and the dialog
 * run wherever the block was started.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.model.trakt.TraktLikedList
import com.quadevex.ps.data.model.trakt.TraktUserList
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the user's Trakt liked lists and shows them for adding as rows.
 */
class LikedListsLoader(private val fragment: RowCustomizationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val account: TraktAccount? = withContext(Dispatchers.IO) { fragment.activeTraktAccount() }
        if (account == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.row_trakt_auth_required), Toast.LENGTH_SHORT).show()
            return
        }
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.row_loading_liked_lists), Toast.LENGTH_SHORT).show()
        try {
            val accessToken: String? = account.accessToken
            // The header is "Bearer " followed by the token; a null token is appended as the text
            // null.
            val bearerToken = StringBuilder("Bearer ").append(accessToken).toString()
            val likedLists: List<TraktLikedList> = withContext(Dispatchers.IO) {
                fragment.traktApiService.getLikedLists(bearerToken, 1, 100)
            }
            val lists = ArrayList<TraktUserList>()
            // Entries whose list is null are dropped, and the remaining lists keep their original
            // order.
            for (item in likedLists) {
                val list: TraktUserList? = item.list
                if (list != null) lists.add(list)
            }
            if (lists.isEmpty()) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.row_no_liked_lists), Toast.LENGTH_SHORT).show()
                return
            }
            val title: String = fragment.getString(R.string.row_add_from_liked_lists)
            fragment.showUserListDialog(title, lists)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure shows a
            // long toast built from the exception message, which may be null.
            if (e is CancellationException) throw e
            val message: String? = fragment.getString(R.string.row_load_liked_lists_failed, e.message)
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }
}
