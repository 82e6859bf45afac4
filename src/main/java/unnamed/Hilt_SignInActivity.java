/*
 * Base activity that wires SignInActivity into Hilt. The constructor registers an injector to run
 * once a context is available. The component manager is built lazily, only once. onCreate and
 * onDestroy manage a SavedStateHandleHolder across the activity's life. The default ViewModel
 * factory is swapped for Hilt's activity factory, so ViewModels created here go through it.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.auth.SignInActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SignInActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() hands a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SignInActivity() {
        super();

        // Registered in the constructor so it is in place before any context-available callback
        // fires. The downcast requires every instance to be a SignInActivity.
        addOnContextAvailableListener(new SignInActivityInjector((SignInActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // Second check under the lock: two threads may both see null outside it, but only
                // the first one in creates the manager.
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is assigned only when the application is a GeneratedComponentManager;
        // otherwise it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public SavedStateHandleHolder savedStateHandleHolder;
}
