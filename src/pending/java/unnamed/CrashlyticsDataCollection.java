/*
 * Decides whether crash data collection is enabled. It first uses an explicit flag stored in
 * shared preferences, then the app manifest's meta-data, and finally the app's settings when
 * neither source is set. The constructor resolves the stored and manifest sources once into
 * collectionEnabled, and isDataCollectionEnabled consults live settings while that field stays
 * null. If the result is already true during construction, initTask is completed and
 * enabledNotified is set under initLock, so any code waiting on that task can proceed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CrashlyticsDataCollection {
    /**
     * Null means neither a stored preference nor a manifest value exists, so each query falls
     * through to the settings.
     */
    public Boolean collectionEnabled;
    public boolean enabledNotified = false;
    public final FirebaseAppCore firebaseApp;
    /**
     * Held while initTask is completed and enabledNotified is set, so the two change together.
     */
    public final Object initLock;
    public TaskCompletionSource<Object> initTask;
    public final SharedPreferences preferences;
    public final TaskCompletionSource<Boolean> completionTask = new TaskCompletionSource<>();

    public CrashlyticsDataCollection(FirebaseAppCore firebaseApp) {
        Object lock = new Object();
        this.initLock = lock;
        this.initTask = new TaskCompletionSource<>();
        firebaseApp.checkNotDeleted();
        Context applicationContext = firebaseApp.applicationContext;
        this.firebaseApp = firebaseApp;
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean value;
        if (this.preferences.contains("firebase_crashlytics_collection_enabled")) {
            // The default of true is never used, because contains was checked first.
            value = this.preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
        } else {
            value = null;
        }
        if (value == null) {
            // Fall back to the manifest meta-data flag
            Boolean manifestValue;
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be
                    // filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        } else {
                            manifestValue = null;
                        }
                    } else {
                        manifestValue = null;
                    }
                } else {
                    manifestValue = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged and treated as having no manifest value, which
                // leaves the decision to the settings.
                CrashlyticsLogger.DEFAULT.error("Could not read data collection permission from manifest", e);
                manifestValue = null;
            }
            if (manifestValue == null) {
                value = null;
            } else {
                // Only Boolean.TRUE yields true here.
                value = Boolean.TRUE.equals(manifestValue);
            }
        }
        this.collectionEnabled = value;
        // If no value was resolved above, this check reads the settings provider.
        synchronized (lock) {
            if (isDataCollectionEnabled()) {
                this.initTask.trySetResult(null);
                this.enabledNotified = true;
            }
        }
    }

    /**
     * Synchronized on this instance, which is a separate lock from initLock. An explicit value
     * always wins. Otherwise, the settings object is read while locked on itself, and any
     * IllegalStateException raised while reaching it yields false.
     */
    public final synchronized boolean isDataCollectionEnabled() {
        boolean value;
        Boolean bool = this.collectionEnabled;
        if (bool != null) {
            return bool.booleanValue();
        }
        try {
            this.firebaseApp.checkNotDeleted();
            CollectionSettings settingsData = (CollectionSettings) this.firebaseApp.settingsProvider.get();
            synchronized (settingsData) {
                value = settingsData.dataCollectionEnabled;
            }
        } catch (IllegalStateException unused) {
            value = false;
        }
        return value;
    }
}
