/*
 * Supplies a 32-byte database key that is built once per instance and then cached. The key is read
 * from the Keystore-backed encrypted store first. Failing that, it is moved over from the plain
 * store, or else freshly generated and saved.
 */
package com.quadevex.ps.data.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatabaseKeyManager @Inject constructor(
    private val context: Context,
) {
    /**
     * Plain, unencrypted store, opened lazily; after a successful migration it no longer holds the
     * key.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("db_key_store", Context.MODE_PRIVATE)
    }

    /**
     * Encrypted store (key in the Android Keystore) that the database passphrase is read from
     * first; created on first use.
     */
    val securePrefs: Lazy<SharedPreferences> = lazy {
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        EncryptedSharedPreferences.create(
            context, "db_key_store_secure", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /** The plain store; a passphrase left here by earlier versions is moved to [securePrefs]. */
    @JvmName("plainPrefs")
    fun getPrefs(): SharedPreferences = prefs

    val key: ByteArray by lazy {
        val secure = securePrefs.value
        // The secure store wins. A legacy plain-store value is copied with a synchronous commit
        // and removed from the plain store only if that commit returns true, so a failed copy
        // keeps it readable for the next process.
        val existing = secure.getString("key", null) ?: prefs.getString("key", null)?.also { legacy ->
            if (secure.edit().putString("key", legacy).commit()) prefs.edit().remove("key").apply()
        }
        if (existing != null) {
            Base64.decode(existing, Base64.NO_WRAP)
        } else {
            // First run: the 32 random bytes are returned at once, while apply writes their Base64
            // form in the background.
            val generated = ByteArray(32).also { SecureRandom().nextBytes(it) }
            secure.edit().putString("key", Base64.encodeToString(generated, Base64.NO_WRAP)).apply()
            generated
        }
    }
}
