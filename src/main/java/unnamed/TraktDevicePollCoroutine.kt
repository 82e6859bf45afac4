package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Polls Trakt for the token of [deviceCode] every [interval] seconds (at least 5) until the code
 * expires after [expiresIn] seconds. Once approved the account is stored and made active, and
 * [TraktAuthSuccessHandler] takes over with the size of its stored library.
 */
internal class TraktDevicePollCoroutine(
    private val expiresIn: Int,
    private val interval: Int,
    private val owner: AccountsFragment,
    private val deviceCode: String,
) {
    suspend fun run() {
        val deadline = System.currentTimeMillis() + expiresIn * 1000L
        while (currentCoroutineContext().isActive && System.currentTimeMillis() < deadline) {
            val result = owner.traktAuthRepository.pollDeviceToken(deviceCode)
            val token = result.getOrNull()
            if (token != null) {
                val account = owner.accountRepository.saveAccount(token)
                val libraryCount = owner.traktUserItemDao.countAllItems(account.userSlug)
                withContext(Dispatchers.Main) { TraktAuthSuccessHandler(owner, libraryCount).handle() }
                return
            }
            // A pending code answers without a token; any other failure ends the poll.
            result.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    owner.authDialog?.dismiss()
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.trakt_authorize_error), Toast.LENGTH_LONG).show()
                }
                return
            }
            delay(maxOf(interval, 5) * 1000L)
        }
        if (currentCoroutineContext().isActive) withContext(Dispatchers.Main) { TraktCodeExpiredToast(owner).run() }
    }
}
