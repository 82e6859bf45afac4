/*
 * Builds the encrypted Room database for dependency injection. It settles on a passphrase, loads
 * the SQLCipher native library, and opens the database once to test that passphrase. If the
 * existing file cannot be read, it rebuilds from an empty file. The passphrase is looked up first
 * in the key manager's secure preferences and then in its other preferences. Only when neither
 * holds one is a new passphrase generated and saved to the secure preferences. The resulting bytes
 * feed every database build in the method.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteException
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import android.util.Log
import androidx.room.RoomDatabase
import com.quadevex.ps.data.local.AppDatabase
import com.quadevex.ps.data.security.DatabaseKeyManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
class AppDatabaseFactory : Factory<AppDatabase> {

    override fun get(): AppDatabase {
        throw NullPointerException()
    }

    companion object {
        @JvmStatic
        fun provideAppDatabase(context: Context, keyManager: DatabaseKeyManager): AppDatabase {
            val securePrefs = keyManager.securePrefs
            val passphraseBytes: ByteArray
            val storedPassphrase: String? = (securePrefs.value as SharedPreferences).getString("db_passphrase", null)
            if (storedPassphrase != null) {
                passphraseBytes = storedPassphrase.toByteArray(Charsets.UTF_8)
            } else {
                // A passphrase found here is used as is and is not copied into secure prefs, so
                // this second lookup repeats on every launch until secure prefs hold one.
                val dbPassphraseCompat: String? = keyManager.getPrefs().getString("db_passphrase", null)
                if (dbPassphraseCompat != null) {
                    passphraseBytes = dbPassphraseCompat.toByteArray(Charsets.UTF_8)
                } else {
                    var generated: String? = null
                    try {
                        val ks: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                        ks.load(null)
                        // The keystore key is created only once; later runs reuse the existing
                        // alias.
                        if (!ks.containsAlias("quadevex_db_key")) {
                            val kg: KeyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                            val spec: KeyGenParameterSpec = KeyGenParameterSpec.Builder("quadevex_db_key", 3)
                                .setBlockModes("GCM")
                                .setEncryptionPaddings("NoPadding")
                                .setKeySize(256)
                                .build()
                            kg.init(spec)
                            kg.generateKey()
                        }
                        val key = ks.getKey("quadevex_db_key", null)
                        // If the key yields no encoded bytes, generated stays null and the random
                        // fallback below applies.
                        val encoded: ByteArray? = (key as SecretKey).encoded
                        if (encoded != null) {
                            generated = Base64.encodeToString(encoded, 2)
                        }
                    } catch (ex: Exception) {
                        // Any keystore failure is logged and swallowed so startup continues with
                        // the random passphrase.
                        Log.e("DatabaseKeyManager", "Hardware KeyStore unavailable, using SecureRandom passphrase", ex)
                    }
                    // Fall back to a random passphrase when the key material cannot be exported
                    if (generated == null) {
                        // Example: 32 random bytes encode to a 44-character Base64 string, and its
                        // 44 UTF-8 bytes become the passphrase.
                        val bytes: ByteArray = ByteArray(32)
                        SecureRandom().nextBytes(bytes)
                        generated = Base64.encodeToString(bytes, 2)
                    }
                    (securePrefs.value as SharedPreferences).edit().putString("db_passphrase", generated).apply()
                    // Saved to secure prefs so the first lookup finds it next launch. commit writes
                    // synchronously, before the database opens.
                    (securePrefs.value as SharedPreferences).edit().putString("db_passphrase", generated).commit()
                    // The stored value is the Base64 text, so all three paths apply the same UTF-8
                    // conversion and derive identical bytes across launches.
                    passphraseBytes = generated!!.toByteArray(Charsets.UTF_8)
                }
            }

            try {
                // The native library must load before the builder is used; if it does not, startup
                // fails with a RuntimeException asking the user to reinstall.
                System.loadLibrary("sqlcipher")
            } catch (err: UnsatisfiedLinkError) {
                Log.e("DatabaseModule", "Failed to load libsqlcipher.so — encrypted DB unavailable", err)
                throw RuntimeException("SQLCipher native library not found. Please reinstall the app.", err)
            }

            var db: RoomDatabase = EncryptedDatabaseBuilder.build(context, passphraseBytes)
            try {
                // Room opens lazily, so requesting the writable database here checks the
                // passphrase now instead of at the first query.
                db.openHelper.writableDatabase
            } catch (ex: Exception) {
                // Either a SQLiteException or that message text counts as unreadable; any other
                // failure is rethrown unchanged.
                val isCorrupt: Boolean = (ex is SQLiteException)
                        || (ex.message?.contains("file is not a database") == true)
                if (isCorrupt) {
                    Log.e("DatabaseModule", "Database unreadable (passphrase mismatch or corruption) — deleting and rebuilding", ex)
                    try {
                        // Close errors are ignored because the file is deleted next anyway.
                        db.close()
                    } catch (closeEx: Exception) {
                    }
                    // Deleting discards all stored data; the rebuilt database keeps the same
                    // passphrase and is not test-opened again.
                    context.deleteDatabase("quadevex_ps_database")
                    db = EncryptedDatabaseBuilder.build(context, passphraseBytes)
                } else {
                    throw ex
                }
            }
            // Dagger's check throws if db is null, and the cast assumes the builder returned an
            // AppDatabase.
            return Preconditions.checkNotNullFromProvides(db) as AppDatabase
        }
    }
}
