/*
 * Hilt base for a settings fragment. On attach, it wraps the host context, obtains the generated
 * component and injects the fragment through MobileLinkFilteringFragmentInjector, treating itself
 * as a MobileLinkFilteringFragment. The component manager is created lazily with double-checked
 * locking. The same context wrapper is handed out by getContext, and a component-aware wrapper is
 * used for layout inflation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLinkFilteringFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the lock-free first check in componentManager() sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before injecting, so whichever onAttach overload runs first injects and the other skips;
   * injection happens at most once per instance.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MobileLinkFilteringFragmentInjector injector =
          (MobileLinkFilteringFragmentInjector)
              generatedComponent();
      injector.injectMobileLinkFilteringFragment(
          UnsafeCasts.<MobileLinkFilteringFragment>unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, a later attach must come from the same activity; reattaching to a
    // different one fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MobileLinkFilteringFragmentInjector injector =
          (MobileLinkFilteringFragmentInjector)
              generatedComponent();
      injector.injectMobileLinkFilteringFragment(
          UnsafeCasts.<MobileLinkFilteringFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean contextWrapperFixDisabled;

  @Override
  public final Context getContext() {
    // With no base context, null is returned unless the fix is disabled, in which case the cached
    // wrapper is still handed out.
    if (super.getContext() == null && !contextWrapperFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned onto a wrapper built for this fragment, so views inflated here get
    // that wrapper as their context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock after creation, and the second
    // check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    // Built only once; later calls keep the first wrapper and the fix flag as read at that moment,
    // even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
