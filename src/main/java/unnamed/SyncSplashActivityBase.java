/*
 * Keeps one ActivityComponentManager, created lazily, and casts its generated component to
 * SyncSplashActivityEntryPoint to inject the activity. It overrides no lifecycle methods, so all
 * of its work runs from the constructor's listener and from generatedComponent().
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.quadevex.ps.ui.splash.SyncSplashActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SyncSplashActivity, in the form of the other activity bases: the listener that the
 * constructor registers injects the activity through the activity component once its context is
 * available.
 */
public abstract class SyncSplashActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first componentManager() call. It is volatile so the double-checked
     * read sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public SyncSplashActivityBase() {
        super();
        addOnContextAvailableListener(context -> {
            // Guards against a repeated dispatch. The flag flips before injecting, so the
            // activity's fields are injected at most once per instance.
            if (!injected) {
                injected = true;
                ((SyncSplashActivityEntryPoint) generatedComponent())
                        .injectSyncSplashActivity(UnsafeCasts.<SyncSplashActivity>unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check avoids taking the lock after creation. The locked check stops two
        // racing threads from each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }
}
