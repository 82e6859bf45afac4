/*
 * A property delegate on Context that builds one SettingsStore on the first read and returns the
 * same instance on every later read. The store wraps a FileBackedStore over PreferencesStorage,
 * which is given the serializer and scope. Migrations produced from the application context run
 * through a MigrationInitializer as its only init task. Creation uses double-checked locking: a
 * read of the volatile field, then a recheck under the lock, so concurrent first reads share a
 * single instance.
 */
package unnamed

import android.content.Context

import kotlin.reflect.KProperty

public class PreferencesDelegate(
    val name: String,
    private val serializer: CorruptionHandler,
    private val produceMigrations: (Context) -> List<*>,
    private val scope: HasCoroutineContext
) : PropertySource<Context, PreferenceStore<SettingsProvider>> {
    /**
     * Volatile, so a thread reading outside the lock sees the fully built store once another
     * thread has published it.
     */
    @Volatile
    private var instance: SettingsStore? = null
    private val lock = Any()

    override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): PreferenceStore<SettingsProvider> {
        val preferences = instance

        return preferences ?: synchronized(lock) {
            if (instance == null) {
                // The application context is used instead of thisRef, so the store is built
                // against the same context whichever Context reads the property first.
                val applicationContext = thisRef.applicationContext
                val migrations = produceMigrations.invoke(applicationContext)
                val storage = PreferencesStorage(PreferencesFileProducer(applicationContext, this))
                val initTasks = listOf(MigrationInitializer(migrations, null))
                instance = SettingsStore(FileBackedStore(storage, initTasks, serializer, scope))
            }
            instance!!
        }
    }
}
