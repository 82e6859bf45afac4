/*
 * Clears cached data after a language change in three stages. First it empties the cached-content
 * and media tables through the DAOs. Next it clears Glide's disk cache. Last it runs the optional
 * callback on the main dispatcher. The two clearing stages sit in separate try blocks, so a
 * failure is logged and the next stage still runs.
 */
package unnamed

import android.content.Context
import android.os.Looper
import android.util.Log
import com.bumptech.glide.Glide
import com.quadevex.ps.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LanguageChangeCacheClearer(private val database: AppDatabase, private val appContext: Context, private val callback: (() -> Unit)?) {

    suspend operator fun invoke() {
        // All five deletes share one try, so a failure partway leaves the remaining deletes
        // undone.
        try {
            database.cachedContentDao().deleteAllContent()
            database.mediaDao().deleteAllContent()
            database.mediaDao().deleteAllImages()
            database.mediaDao().deleteAllRatings()
            database.mediaDao().deleteAllEnrichments()
        } catch (e: Exception) {
            Log.e("LocaleManager", "Error clearing content cache on language change", e)
        }
        try {
            val glide = Glide.get(appContext)
            // The disk cache may only be cleared off the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread this throws into the catch below, so only a log entry
                // results. Callers must run invoke off the main thread for the disk cache to be
                // cleared.
                throw IllegalArgumentException("You must call this method on a background thread")
            }
            glide.clearDiskCache()
        } catch (e: Exception) {
            Log.e("LocaleManager", "Error clearing Glide disk cache", e)
        }
        // The switch to Main lets the callback touch the UI even though the clearing ran on a
        // background thread.
        withContext(Dispatchers.Main) { callback?.invoke() }
    }
}
