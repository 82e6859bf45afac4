/*
 * Base fragment that gets its dependencies from Hilt on first attach. onAttach builds a context
 * wrapper, casts the lazily created component to MobileAppearanceEntryPoint and injects this
 * instance as a MobileAppearanceFragment. The cached wrapper is what getContext returns, and the
 * injected flag keeps injection to one run per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppearanceFragment extends Fragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Read once in initContext; when true, getContext keeps returning the cached wrapper even after
   * the base context is gone.
   */
  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when onAttach runs more than once on the same instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      MobileAppearanceEntryPoint entrypoint = (MobileAppearanceEntryPoint) generatedComponent();
      // This is an unchecked cast. If the concrete fragment is not a MobileAppearanceFragment, the
      // failure shows up as a ClassCastException here.
      MobileAppearanceFragment fragment = UnsafeCasts.unsafeCast(this);

      entrypoint.inject(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // The wrapper is built once and tied to the first context, so a later attach to a different
    // activity throws IllegalStateException instead of keeping a stale wrapper.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      MobileAppearanceEntryPoint entrypoint = (MobileAppearanceEntryPoint) generatedComponent();
      MobileAppearanceFragment fragment = UnsafeCasts.unsafeCast(this);

      entrypoint.inject(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With the fix enabled and no base context, this returns null, matching an unattached
    // fragment.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Gets the component manager which is used by this fragment to retrieve the Hilt generated
   * component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the fast path skip the lock, and the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapped context gives views inflated here a context that leads back to this
    // fragment.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
