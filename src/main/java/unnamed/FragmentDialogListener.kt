package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.launch

/** Unlink confirmed (kind 0): this device leaves the account and goes back to linking ([LaunchDeviceLinkCoroutine]). */
class FragmentDialogListener(private val fragment: AccountsFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (kind == 0) fragment.viewLifecycleOwner.lifecycleScope.launch { LaunchDeviceLinkCoroutine(fragment)(this) }
    }
}
