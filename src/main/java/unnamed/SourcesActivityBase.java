/*
 * Gives SourcesActivity a lazily built activity component, member injection and Hilt-aware view
 * models. The listener registered in the constructor fires during super.onCreate, before the rest
 * of onCreate runs. onCreate then takes the saved-state holder from the component manager, and
 * onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.sources.SourcesActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of SourcesActivity: the activity component, injection through SourcesActivityInjector
 * once the context is available, and the saved-state holder for its view models.
 */
public abstract class SourcesActivityBase extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Built at most once by componentManager(). It is volatile so that a thread that reads it as
     * non-null also sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public SourcesActivityBase() {
        addOnContextAvailableListener(new SourcesActivityInjector((SourcesActivity) this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory. View models that the component
        // provides are built by Hilt, and all others fall through to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt-generated application supplies the holder. In any other case the field stays
        // null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder that is not yet valid is given the activity's default view-model creation
            // extras; a valid holder keeps what it already has.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
}
