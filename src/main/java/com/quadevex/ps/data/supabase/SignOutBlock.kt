/*
 * Clears the local Supabase auth session through the device manager's client. Ordinary exceptions
 * are logged rather than passed to the caller.
 */
package com.quadevex.ps.data.supabase

import android.util.Log
import io.github.jan.supabase.auth.SignOutScope
import io.github.jan.supabase.auth.auth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Signs out of the local Supabase session, logging any failure. */
internal class SignOutBlock(
    private val manager: DeviceManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            manager.supabaseClient.auth.signOut(SignOutScope.LOCAL)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("DeviceManager", "Error signing out from Supabase", e)
        }
    }
}
