/*
 * Hilt base class for the downloads fragment, which is injected as a MobileDownloadsFragment. Both
 * onAttach overloads build the context wrapper and then inject. They share the injected flag, so
 * only the first attach injects. componentManager lazily creates one FragmentComponentManager
 * under componentLock, and generatedComponent asks it for the component that injection uses.
 * getContext and onGetLayoutInflater hand out Hilt context wrappers, so inflated layouts see the
 * fragment's wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDownloadsFragment extends Fragment implements GeneratedComponentManagerHolder {
	/**
	 * Built by initContextWrapper on its first call and kept afterwards; nothing here resets it.
	 */
	public ContextWrapper contextWrapper;
	public boolean contextWrapperDisabled;

	/**
	 * Volatile so that the double-checked creation in componentManager publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager fragmentComponentManager;
	public final Object componentLock = new Object();

	// Guards injection so that it runs only once when both onAttach overloads are called.
	public boolean injected = false;

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((MobileDownloadsFragmentEntryPoint) generatedComponent())
					.injectMobileDownloadsFragment((MobileDownloadsFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// A second attach to a different activity fails here, because the cached wrapper still
		// points to the first one.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
	            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((MobileDownloadsFragmentEntryPoint) generatedComponent())
					.injectMobileDownloadsFragment((MobileDownloadsFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With the fix enabled, a detached fragment reports null like a plain Fragment; with it
		// disabled, the cached wrapper is still returned.
		if (super.getContext() == null && !contextWrapperDisabled) {
	      return null;
		} else {
	      initContextWrapper();
	      return contextWrapper;
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final FragmentComponentManager componentManager() {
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
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Read once together with the wrapper, so it reflects the flag as it was at first
			// attach.
			contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}
}
