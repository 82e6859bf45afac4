/*
 * Hilt-backed base for a PlaybackSettingsFragment. On first attach it wraps the host context, gets
 * the fragment component through a lazily built FragmentComponentManager and calls injectInto on
 * it. getContext and onGetLayoutInflater both hand out context wrappers tied to this fragment, and
 * the injected flag limits injection to a single run per instance.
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

public abstract class HiltComponentFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Created on the first initContext call and reused afterward, even if the base context later
   * changes.
   */
  public ContextWrapper contextWrapper;

  public boolean contextWrapperDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so an exception during injection does not lead to a retry on the
   * next attach.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      // The cast works only if the generated component implements PlaybackSettingsFragment_GeneratedInjector.
      PlaybackSettingsFragment_GeneratedInjector entrypoint = (PlaybackSettingsFragment_GeneratedInjector) generatedComponent();
      // The unchecked generic cast is checked when assigned, throwing ClassCastException if this
      // object is not a PlaybackSettingsFragment.
      PlaybackSettingsFragment fragment = UnsafeCasts.unsafeCast(this);

      entrypoint.injectInto(fragment);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Allows a repeat attach only to the activity the cached wrapper already belongs to; a first
    // attach always passes because the wrapper is still null.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      PlaybackSettingsFragment_GeneratedInjector entrypoint = (PlaybackSettingsFragment_GeneratedInjector) generatedComponent();
      PlaybackSettingsFragment fragment = UnsafeCasts.unsafeCast(this);

      entrypoint.injectInto(fragment);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no base context, unless the fix flag is disabled, in which case
    // the cached wrapper is returned instead.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory with Hilt's, so ViewModels obtained for this fragment
    // can be built with injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Gets the component manager which is used by this fragment to retrieve the Hilt generated
   * component.
   */
  @Override
  public final FragmentComponentManager componentManager() {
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
      // The wrapper and the flag are both taken from the base context only once; later context
      // changes are ignored here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
