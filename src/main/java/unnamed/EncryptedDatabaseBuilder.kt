package unnamed

import android.content.Context
import androidx.room.Room
import com.quadevex.ps.data.local.AppDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

/**
 * Builds the app's Room database on SQLCipher: every page of the file is encrypted with
 * [passphrase]. Opening happens on first use, so a wrong passphrase shows up there.
 */
object EncryptedDatabaseBuilder {
    @JvmStatic
    fun build(context: Context, passphrase: ByteArray): AppDatabase =
        Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "quadevex_ps_database")
            .openHelperFactory(SupportOpenHelperFactory(passphrase))
            .build()
}
