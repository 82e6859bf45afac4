/*
 * Holds app settings for a settings provider. The constructor seeds an atomic reference with
 * default settings built from the clock object, and getCachedSettings reads that reference.
 * getSettingsTask exposes the Task of a TaskCompletionSource created along with the object.
 * loadFromCache reads a cached JSON file, parses it and returns the result only when the cache
 * behavior and expiry allow; it does not update the cached reference.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class SettingsCacheManager implements SettingsProvider {
    public final AtomicReference<AppSettings> cachedSettingsRef = new AtomicReference<>();
    public final SettingsDataSource cacheDataSource;
    public final WeakStub clock;
    public final Context context;
    public final CachedSettingsFile cacheFile;
    public final SettingsFactory settingsFactory;
    public final CrashlyticsDataCollection logger;
    public final SettingsJsonTransform settingsJsonTransform;
    /**
     * Created up front, so getSettingsTask returns a Task from construction on; that task
     * completes only when a result is set on this source.
     */
    public final AtomicReference<TaskCompletionSource<AppSettings>> settingsTaskSource = new AtomicReference<>(new TaskCompletionSource<>());

    public SettingsCacheManager(Context context, SettingsDataSource dataSource, WeakStub weakStub, SettingsJsonTransform jsonTransform, CachedSettingsFile settingsFile, SettingsFactory factory, CrashlyticsDataCollection crashlyticsDataCollection) {
        this.context = context;
        this.cacheDataSource = dataSource;
        this.clock = weakStub;
        this.settingsJsonTransform = jsonTransform;
        this.cacheFile = settingsFile;
        this.settingsFactory = factory;
        this.logger = crashlyticsDataCollection;
        cachedSettingsRef.set(DefaultSettingsFactory.create(weakStub));
    }

    public final Task<AppSettings> getSettingsTask() {
        return this.settingsTaskSource.get().getTask();
    }

    public final AppSettings getCachedSettings() {
        return this.cachedSettingsRef.get();
    }

    public final AppSettings loadFromCache(CacheBehavior behavior) {
        AppSettings result = null;
        try {
            // SKIP_CACHE_LOOKUP returns null without touching the file.
            if (!CacheBehavior.SKIP_CACHE_LOOKUP.equals(behavior)) {
                JSONObject cachedJson = this.cacheFile.readCachedSettings();
                // A missing cache gives null JSON and therefore a null result.
                if (cachedJson != null) {
                    AppSettings settings = this.settingsJsonTransform.parse(cachedJson);
                    cachedJson.toString();
                    this.clock.getClass();
                    long now = System.currentTimeMillis();
                    // Example of the expiry check: with expiresAtMillis at 1000, a wall-clock time
                    // of 999 returns the settings and 1001 returns null. IGNORE_CACHE_EXPIRATION
                    // returns the settings either way.
                    if (CacheBehavior.IGNORE_CACHE_EXPIRATION.equals(behavior) || settings.expiresAtMillis >= now) {
                        return settings;
                    }
                    return null;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            CrashlyticsLogger.INSTANCE.logError("Failed to get cached settings", e);
            return result;
        }
    }
}
