/*
 * Loads the user's Trakt custom lists and adds them as a row on the row customization screen. It
 * fetches the active Trakt account on the IO dispatcher, then uses its access token as a bearer
 * header to fetch the lists there too. Each outcome shows a toast: no account, loading started,
 * empty result, or failure.
 */
package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.TraktAccount
import kotlinx.coroutines.CancellationException

internal class LoadCustomListsCoroutine(private val owner: RowCustomizationFragment) {
    suspend fun load() {
        val account = WithContextHelper.withContext(
            IoDispatcher,
            ActiveTraktAccountFetcher(owner, null)
        ) as TraktAccount?
        if (account == null) {
            Toast.makeText(
                owner.requireContext(),
                owner.getString(R.string.row_trakt_auth_required),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        Toast.makeText(
            owner.requireContext(),
            owner.getString(R.string.row_loading_your_lists),
            Toast.LENGTH_SHORT
        ).show()

        try {
            val authorization = "Bearer ${account.accessToken}"
            val lists = WithContextHelper.withContext(
                IoDispatcher,
                TraktListsFetcher(
                    owner,
                    authorization,
                    null
                )
            ) as List<*>
            // An empty result adds no row, so the screen never shows an empty custom-lists row.
            if (lists.isEmpty()) {
                Toast.makeText(
                    owner.requireContext(),
                    owner.getString(R.string.row_no_custom_lists),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            val rowName = owner.getString(R.string.row_my_custom_lists)
            owner.addCustomListsRow(rowName, lists)
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine still cancels; any other exception becomes
            // a long toast carrying its message.
            if (error is CancellationException) throw error
            Toast.makeText(
                owner.requireContext(),
                owner.getString(R.string.row_load_custom_lists_failed, error.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
