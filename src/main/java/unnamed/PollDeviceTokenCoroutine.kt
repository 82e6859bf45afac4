/*
 * Polls for a device-authorization token in a coroutine tied to the fragment's lifecycle. It stops
 * when a token arrives, when an error comes back, or when the deadline passes. Each round asks
 * torBoxRepository for a token. A token is saved and the account stored in torBoxAccount, after
 * which the auth dialog closes and the connected toast runs. Save failures, poll errors and
 * timeouts each show a long toast instead.
 */
package unnamed

import com.quadevex.ps.ui.settings.fragments.AccountsFragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun AccountsFragment.pollDeviceToken(deviceCode: String, expiresIn: Int, interval: Int) {
        lifecycleScope.launch {
            // expiresIn is in seconds, so 600 gives a deadline 600,000 ms ahead; multiplying by
            // 1000L makes the product a Long, so large values can't overflow Int.
            val expiresAt = System.currentTimeMillis() + expiresIn * 1000L
            // For example, an interval of 2 polls every 5 seconds, while 8 stays 8.
            val pollSeconds = interval.coerceAtLeast(5) // Minimum 5 seconds
            
            // The deadline is checked only between rounds, so a round that started just before it
            // still runs to the end.
            while (isActive && System.currentTimeMillis() < expiresAt) {
                val tokenResult = torBoxRepository.pollForDeviceToken(deviceCode)
                
                // A success that carries a token ends polling once the save attempt finishes,
                // whether the save succeeds or fails.
                tokenResult.getOrNull()?.let { token ->
                    // Save the token
                    torBoxRepository.saveDeviceToken(token)
                        .onSuccess { account ->
                            torBoxAccount = account
                            // The dialog and toasts are touched only on the main dispatcher.
                            withContext(Dispatchers.Main) {
                                authDialog?.dismiss()
                                ServiceConnectedToast(this@pollDeviceToken).run()
                            }
                        }
                        .onFailure { error ->
                            withContext(Dispatchers.Main) {
                                Toast.makeText(requireContext(), "Failed to save account: ${error.message}", Toast.LENGTH_LONG).show()
                            }
                        }
                    return@launch
                }
                
                // Check for error; any error stops polling
                tokenResult.exceptionOrNull()?.let { error ->
                    withContext(Dispatchers.Main) {
                        Toast.makeText(requireContext(), "Authorization failed: ${error.message}", Toast.LENGTH_LONG).show()
                    }
                    return@launch
                }
                
                // Reached only when the poll succeeded but gave no token; wait pollSeconds before
                // asking again.
                delay(pollSeconds * 1000L)
            }
            
            // Timeout or cancelled
            withContext(Dispatchers.Main) {
                // Reached when the loop condition fails, which happens when the deadline has
                // passed.
                Toast.makeText(requireContext(), "Authorization timed out", Toast.LENGTH_LONG).show()
            }
        }
    }
