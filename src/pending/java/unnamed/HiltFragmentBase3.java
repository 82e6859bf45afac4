/*
 * Adds Hilt injection to a fragment. A lazily built component manager supplies the component, the
 * fragment's context is wrapped once, and InjectableFragment's fields are injected on first
 * attach. Both onAttach overloads build the wrapper before injecting. getContext, the layout
 * inflater and the view-model factory go through the wrapper or Hilt's factories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase3 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read from the base context at the moment the wrapper is built. When set, getContext keeps
   * returning the wrapper after the base context is null.
   */
  public boolean contextFixDisabled;

  public ContextWrapper contextWrapper;

  /**
   * Set before the inject call, so a second onAttach overload in the same attach does not inject
   * again.
   */
  public boolean injected = false;

  /**
   * Volatile for the double-checked locking in componentManager. componentManagerLock serializes
   * creation.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InjectableFragmentInjector)generatedComponent()).injectInjectableFragment((InjectableFragment)UnsafeCasts.
          unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings({"deprecation", "AndroidJdkLibsChecker"})
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    // A first attach, with no wrapper yet, passes. A later attach from any other activity than the
    // wrapper's makes checkState fail with this message.
    Preconditions.checkState(contextWrapper == null
    || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InjectableFragmentInjector)generatedComponent()).injectInjectableFragment((InjectableFragment)UnsafeCasts.
          unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a fragment whose own context is null reports null instead of an old
    // wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // First check avoids the lock once the cache is set. The second makes sure only one manager is
    // created when threads race.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache;
  }

  /**
   * Runs only while the wrapper is null. The flag is read from the same base context and never
   * refreshed afterwards.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapped around it rather than the plain
    // inflater context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
