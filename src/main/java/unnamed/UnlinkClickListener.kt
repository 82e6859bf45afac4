package unnamed

import android.content.DialogInterface
import com.quadevex.ps.ui.settings.fragments.AccountsFragment

/** Cancel on a code dialog (kind 1: Trakt's): its token poll stops. */
class UnlinkClickListener(private val fragment: AccountsFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 1) fragment.traktPollJob?.cancel()
    }
}
