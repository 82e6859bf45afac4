package unnamed

import com.quadevex.ps.data.repository.EasyDebridRepository
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment

/** Logs out of EasyDebrid via [EasyDebridRepository.logout]. */
private suspend fun MobileAccountsFragment.logoutEasyDebrid() {
    // Any exception from logout() reaches the caller; nothing here catches it.
    easyDebridRepository.logout()
}
