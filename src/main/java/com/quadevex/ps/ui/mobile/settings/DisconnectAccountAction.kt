/*
 * Runs the disconnect action on the IO dispatcher and waits for it, then calls the callback,
 * re-renders the accounts list and shows a short toast naming the device.
 */
package com.quadevex.ps.ui.mobile.settings

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisconnectAccountAction(
    private val scope: () -> Unit,
    private val accountsFragment: MobileAccountsFragment,
    private val deviceName: String,
    private val action: suspend () -> Unit) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            action()
        }
        scope.invoke()
        accountsFragment.renderAccounts()
        Toast.makeText(accountsFragment.context, "Disconnected from " + deviceName, Toast.LENGTH_SHORT).show()
    }
}
