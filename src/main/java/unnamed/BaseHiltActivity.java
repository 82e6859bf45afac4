/*
 * Base activity for Hilt injection: the constructor registers an EpisodeRatingsInjector as a
 * context-available listener. It lazily builds one ActivityComponentManager that backs
 * generatedComponent() and the SavedStateHandleHolder. The default ViewModel factory is wrapped by
 * Hilt's activity factory. The holder is fetched in onCreate and cleared in onDestroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.ratings.EpisodeRatingsActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class BaseHiltActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
  public BaseHiltActivity() {
    // The cast means only an EpisodeRatingsActivity can be constructed from this base; any other
    // subclass fails here with a ClassCastException.
    this.addOnContextAvailableListener(new EpisodeRatingsInjector((EpisodeRatingsActivity)this));
  }

  /**
   * Volatile is needed for the double-checked lazy setup below, so that a thread reading a
   * non-null value sees a fully constructed manager.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object lock = new Object();
  public boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    if (this.activityComponentManager == null) {
      synchronized (this.lock) {
        // The second check under the lock stops two threads that both saw null from each creating
        // a manager.
        if (this.activityComponentManager == null) {
          this.activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.activityComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application itself is a Hilt component manager;
    // otherwise savedStateHandleHolder stays null.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Creation extras are supplied only while the holder is invalid, so an already valid holder
      // keeps its existing extras.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
    // The null case covers activities whose onCreate skipped the holder branch above.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
