/*
 * Polls a device code's status through the manager and emits every result to the collector. It
 * stops at the first Success, Expired or Error, and waits three seconds after each Pending result.
 */
package com.quadevex.ps.data.supabase

import android.util.Log
import com.quadevex.ps.data.supabase.DeviceCodeAuthManager.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Poll status every 3 seconds until terminal, up to 10 minutes. */
internal class PollStatusFlow(
    private val userCode: String,
    private val manager: DeviceCodeAuthManager
) {
    suspend operator fun invoke(collector: FlowCollector<DeviceCodeAuthManager.Result>) {
        var attempts = 0
        // 200 attempts with a 3000 ms wait after each gives about ten minutes of polling.
        val maxAttempts = 200
        while (attempts < maxAttempts) {
            val result = manager.checkCodeStatus(userCode)
            collector.emit(result)

            when (result) {
                is Result.Success,
                is Result.Expired -> return
                is Result.Error -> {
                    Log.e("DeviceCodeAuthManager", "Poll error: ${result.message}")
                    return
                }

                is Result.Pending -> delay(3000)
            }
            attempts++
        }
        // This is reached only when every attempt returned Pending, so the collector sees a
        // timeout as Expired.
        collector.emit(Result.Expired)
    }
}
