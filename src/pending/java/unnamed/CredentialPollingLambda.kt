/*
 * Polls realDebridRepository with a device code until client credentials arrive or the timeout
 * passes, then exchanges them for an account token. On success the fragment's realDebridAccount is
 * set and AccountsFragmentMainBlock runs on the main dispatcher; a timeout, cancellation or failed
 * exchange returns without changing the fragment.
 */
package unnamed

import com.quadevex.ps.data.local.entity.RealDebridAccount
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.pollCredentials(
    timeoutSeconds: Int,
    pollIntervalSeconds: Int,
    fragment: MobileAccountsFragment,
    deviceCode: String
) {
    // Deadline in epoch milliseconds: timeoutSeconds 600 gives now plus 600000.
    val deadline= System.currentTimeMillis()+timeoutSeconds* 1000L
    var credentials:TwoTuple<String,String?>?=null
    while (isActive && System.currentTimeMillis() < deadline) {
        credentials=fragment.realDebridRepository.pollForCredentials_gIAlu_s(deviceCode).let {
            if (it is ResultKt.Failure) {
                null
            } else {
                it as TwoTuple<String, String?>?
            }
        }
        if (credentials!=null) break
        // The wait has a 5-second floor: an interval of 2 becomes 5, and 10 stays 10.
        val segment=if(pollIntervalSeconds<5) {
            5
        }else pollIntervalSeconds
        delay((segment* 1000L))
    }
    // A timeout or cancellation leaves credentials null, so no token exchange happens.
    val (clientId, clientSecret) = credentials?:return
    val newRdAccount=fragment.realDebridRepository.exchangeCredentialsForToken_BWLJW6A(deviceCode, clientId, clientSecret)
    if (newRdAccount is ResultKt.Failure) return
    fragment.realDebridAccount = newRdAccount as RealDebridAccount?
    withContext(Dispatchers.Main, AccountsFragmentMainBlock(fragment, null))

}
