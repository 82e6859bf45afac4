/*
 * Hilt plumbing for the sources bottom sheet: attaching builds a component-backed context wrapper
 * and then injects the fragment through the fragment component, which componentManager creates
 * lazily on first use. getContext and the cloned layout inflater hand out that wrapper so views
 * and callers reach Hilt bindings, and view models come from Hilt's fragment factory wrapped
 * around the default one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the MobileSourcesFragment bottom sheet: wraps its context, supplies Hilt view
 * models and injects once on attach through MobileSourcesInjector.
 */
public abstract class HiltMobileSourcesFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
	public ContextWrapper contextWrapper;
	/**
	 * Read in getContext; it is set only together with the wrapper, so while it is true the
	 * wrapper already exists.
	 */
	public boolean contextWrapperDisabled;

	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();

	/**
	 * Shared by both onAttach overloads and set before the injector call, so a second attach, or
	 * an injection that throws, does not inject again.
	 */
	public boolean injected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		initContextWrapper();
		inject();
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((MobileSourcesInjector) generatedComponent())
					.injectMobileSourcesFragment((MobileSourcesFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Before the first attach the flag is still false, so this returns null; after detach it
		// returns null unless the get-context fix is disabled, in which case the first wrapper
		// keeps being returned.
		if (super.getContext() == null && !contextWrapperDisabled) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the volatile field lets the unlocked read see a fully built
		// manager, so concurrent first calls create only one manager.
		if (fragmentComponentManager == null) {
			synchronized (componentLock) {
				if (fragmentComponentManager == null) {
					fragmentComponentManager = new FragmentComponentManager(this);
				}
			}
		}
		return fragmentComponentManager;
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			// Built from the host context current at the first call; later attaches reuse this
			// wrapper and flag.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
