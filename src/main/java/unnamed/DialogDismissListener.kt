package unnamed

import android.content.DialogInterface
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

/**
 * A code dialog closed (kind 0 TorBox, 2 Real-Debrid, 4 Trakt): the fragment forgets it, and
 * closing Trakt's also stops its token poll.
 */
class DialogDismissListener(private val fragment: AccountsFragment, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (fragment.authDialog === dialog) fragment.authDialog = null
        if (kind == 4) {
            fragment.traktPollJob?.cancel()
            fragment.traktPollJob = null
        }
    }
}
