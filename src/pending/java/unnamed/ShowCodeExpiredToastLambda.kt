package unnamed

import android.content.Context
import com.quadevex.ps.R

suspend fun showCodeExpiredToast(fragment: SettingsFragment) {
    val context: Context = fragment.requireContext()
    val args = arrayOf<Any?>(fragment.getString(R.string.debrid_realdebrid_name))
    // The provider's display name fills the toast message's format argument.
    ToastUtils.show(fragment, R.string.toast_code_expired, args, context, 1)
}
