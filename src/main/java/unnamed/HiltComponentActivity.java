/*
 * Hilt-style base activity that owns one ActivityComponentManager per instance, created on first
 * use, and exposes that manager's generated component for injection. Construction registers an
 * injector that runs once a context is available. onCreate takes the SavedStateHandleHolder from
 * the manager and onDestroy clears it. The default ViewModel factory is wrapped through Hilt's
 * activity factory, so view models are created through this component.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltComponentActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    // The cast runs in the constructor, so constructing a subclass that is not a MainActivity
    // throws ClassCastException.
    addOnContextAvailableListener(new MainActivityInjector((MainActivity) this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // check inside it stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application holds a generated component; otherwise
    // savedStateHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      savedStateHolder = holder;
      // An invalid holder is given this activity's default ViewModel creation extras; a valid one
      // is left unchanged.
      if (holder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate did not fetch a holder, so the check keeps onDestroy from failing in that
    // case.
    SavedStateHandleHolder holder = savedStateHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
