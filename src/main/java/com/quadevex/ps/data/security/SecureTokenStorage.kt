/*
 * Singleton that receives through injection the SharedPreferences bound under the name
 * "encrypted", with an empty companion object.
 */
package com.quadevex.ps.data.security

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SecureTokenStorage @Inject constructor(
    @Named("encrypted")
    private val encryptedPrefs: SharedPreferences
) {
    companion object
}
