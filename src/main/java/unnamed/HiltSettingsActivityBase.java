/*
 * Hilt base for the settings activity. Injection is deferred to a listener registered in the
 * constructor, which runs once a context is available. The component manager is created lazily
 * under a lock. onCreate fetches a SavedStateHandleHolder from that manager when the application
 * hosts Hilt components, and onDestroy clears it.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.settings.SettingsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltSettingsActivityBase extends FragmentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the double-checked creation in componentManager().
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public HiltSettingsActivityBase() {
    // The cast means every concrete subclass must be a SettingsActivity; any other subclass fails
    // with ClassCastException during construction.
    addOnContextAvailableListener(new SettingsInjectionListener((SettingsActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // Second check under the lock keeps concurrent first callers from creating two managers.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the application is not a Hilt component holder, this is skipped and
    // savedStateHandleHolder stays null, which onDestroy relies on.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is refilled with the activity's current default creation extras before
        // any view model reads it.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder setup, so clearing is only done for a holder that was
    // actually fetched.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
