/*
 * Base fragment that wires a fragment into Hilt. It builds its FragmentComponentManager once,
 * wraps the host context so lookups go through the component, and injects the concrete
 * DebridLibraryFragment on first attach. initContext must run before injection, and both onAttach
 * overloads call it first. getContext, the default view-model factory and the layout inflater all
 * route through the same component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quadevex.ps.ui.library.DebridLibraryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** A class extending Fragment that provides its generated component to implementors. */
public abstract class Hilt_DebridLibraryFragment extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {

  /**
   * Read without the lock on the fast path, so it is volatile to let other threads see the fully
   * built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting and never reset, so a later attach does not inject fields again.
   */
  public boolean injected = false;
  /**
   * Built once in initContext and kept across detach, which is why onAttach(Activity) checks that
   * it still belongs to the same activity.
   */
  public ContextWrapper componentContext;
  public boolean fragmentContextFixDisabled;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the fragment has no base context and the fix flag is off, return null rather than the
    // cached wrapper from an earlier attach.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected constructors can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Inject only once, on the first attach.
    if (!injected) {
      injected = true;
      ((DebridLibraryFragment_GeneratedInjector) generatedComponent()).injectDebridLibraryFragment((DebridLibraryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    boolean wrapperNullOrSameActivity = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    // A wrapper from an earlier attach must point at this same activity; reattaching a kept
    // instance to a new activity fails this check.
    Preconditions.checkState(wrapperNullOrSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();
    if (!injected) {
      injected = true;
      ((DebridLibraryFragment_GeneratedInjector) generatedComponent()).injectDebridLibraryFragment((DebridLibraryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a component wrapper gives inflated views a context that can reach
    // the component.
    LayoutInflater contextClonedInflater = original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
    return contextClonedInflater;
  }
}
