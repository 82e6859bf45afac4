/*
 * Hilt-style fragment base that injects a TraktListFragment through TraktListFragmentComponent,
 * using a FragmentComponentManager created on first use. Each attach runs in a fixed order: call
 * super, build the context wrapper, then inject once. The Activity overload first checks that any
 * earlier wrapper belongs to the same activity. getContext, onGetLayoutInflater and the ViewModel
 * factory all go through Hilt helpers, so code in this fragment sees fragment-scoped contexts and
 * Hilt view model factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.traktlist.TraktListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for TraktListFragment. Injection casts this to that class, so only it may extend this
 * base.
 */
public abstract class Hilt_TraktListFragment extends TraktRowsFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily and kept for the fragment's life; a non-null value also marks that an attach
   * has already happened.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the wrapper even after the base context is gone; otherwise it
   * returns null in that case.
   */
  public boolean contextWrapperReady;

  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager;
   * componentLock guards its one-time creation.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Injection happens only on the first attach; later attaches skip it even though the wrapper
    // check above still runs.
    if (!injected) {
      injected = true;
      ((TraktListFragmentComponent) generatedComponent())
        .injectTraktListFragment((TraktListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper from a previous attach is compared with the new activity; a mismatch throws,
    // which rejects reuse across activities.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((TraktListFragmentComponent) generatedComponent())
        .injectTraktListFragment((TraktListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before any attach, the base context is null and the flag is false, so callers get null
    // rather than a wrapper.
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // The first call fixes both the wrapper and the flag; later changes to the base context do not
    // rebuild them.
    if (contextWrapper == null) {
      contextWrapper =
              FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper around the inflater gives inflated views the fragment-scoped context
    // instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
