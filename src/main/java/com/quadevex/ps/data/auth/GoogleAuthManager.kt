/*
 * Restores a previously signed-in Google user from private preferences once, at construction, and
 * exposes it as a read-only StateFlow. The credential and account managers are built from the
 * application context, and the singleton scope keeps one shared copy of this state.
 */
package com.quadevex.ps.data.auth

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import androidx.credentials.CredentialManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class GoogleAuthManager @Inject constructor(
    @ApplicationContext context: Context,
) {
    private val credentialManager = CredentialManager.create(context)
    private val accountManager = AccountManager.get(context)
    private val prefs: SharedPreferences =
        context.getSharedPreferences("google_auth_prefs", Context.MODE_PRIVATE)

    /**
     * This mutable backing flow starts as null, and the shown code assigns it only in init.
     */
    private val _user = MutableStateFlow<GoogleUser?>(null)
    val user: StateFlow<GoogleUser?> = _user.asStateFlow()

    init {
        // Load saved user
        val savedId = prefs.getString("user_id", null)
        // A user is restored only when both id and email are stored; if either is missing, the
        // flow stays null. Name, photo and token may each be null.
        if (savedId != null) {
            val savedEmail = prefs.getString("user_email", null)
            if (savedEmail != null) {
                _user.value =
                    GoogleUser(
                        id = savedId,
                        email = savedEmail,
                        displayName = prefs.getString("user_name", null),
                        photoUrl = prefs.getString("user_photo", null),
                        idToken = prefs.getString("id_token", null),
                    )
            }
        }
    }

    class GoogleAuthManagerCompanion
}
