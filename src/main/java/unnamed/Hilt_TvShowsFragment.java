/*
 * Base fragment that connects TvShowsFragment to Hilt. On attach it wraps the host context, lazily
 * builds a single FragmentComponentManager and injects the fragment once through the generated
 * injector. getContext and the layout inflater then hand out the wrapped context, and ViewModel
 * creation goes through Hilt's fragment factory.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.tvshows.TvShowsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TvShowsFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  /**
   * Holds whether the getContext fix is disabled; when true, getContext keeps returning the
   * wrapper even after the base context has become null.
   */
  public boolean contextChecked;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Keeps injection to a single call, even when both onAttach overloads run for one attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvShowsFragment_GeneratedInjector) generatedComponent()).injectFragment((TvShowsFragment) UnsafeCasts.<TvShowsFragment>unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so a retained
    // fragment moved to a new host fails here.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TvShowsFragment_GeneratedInjector) generatedComponent()).injectFragment((TvShowsFragment) UnsafeCasts.<TvShowsFragment>unsafeCast(this));
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the fix is disabled, in which case the
    // existing wrapper is returned.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is handed to Hilt, which wraps it in its fragment-scoped factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Wraps the inflater's context so that views inflated by this fragment see the Hilt context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
