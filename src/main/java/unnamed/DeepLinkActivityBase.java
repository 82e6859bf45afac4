/*
 * Gives DeepLinkActivity its Hilt activity component, created lazily and shared by injection and
 * the view-model factory. The listener registered in the constructor injects once a context
 * exists. onCreate gives the saved-state holder its creation extras, and onDestroy clears the
 * holder.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.deeplink.DeepLinkActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DeepLinkActivity, in the form of the other activity bases: the listener that the
 * constructor registers injects the activity through DeepLinkActivityInjector once its context is
 * available, and view models come from the activity component.
 */
public abstract class DeepLinkActivityBase extends ComponentActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder savedStateHandleHolder;

    public boolean injected = false;

    public DeepLinkActivityBase() {
        super();
        // Fires once the context is available, not during construction. The injected flag keeps a
        // repeated callback from injecting again.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((DeepLinkActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<DeepLinkActivity>unsafeCast(this));
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field avoids the lock after creation, and the inner
        // check under componentLock keeps creation to one manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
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
        // The holder is assigned inside the condition. So it is stored only for a Hilt-generated
        // application, and extras are set only when it is invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can come from the activity component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate ran without a Hilt-generated application.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
