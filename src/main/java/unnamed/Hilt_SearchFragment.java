/*
 * Hilt base for SearchFragment, which wraps the fragment's context and injects the fragment once
 * it attaches. Each onAttach overload builds the context wrapper and then injects through
 * SearchFragmentEntryPoint, on the component from a lazily created FragmentComponentManager.
 * getContext() and onGetLayoutInflater hand out wrapped contexts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.search.SearchFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManagerHolder {
    // Lazily initialized, see componentManager().
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Monitor for the double-checked creation in componentManager().
     */
    public final Object lock = new Object();
    // ContextWrapper, initialized lazily in initializeComponentContext().
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built. When true, getContext() does not
     * return null for a missing base context.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Makes injection happen at most once per instance, whichever onAttach overload runs first or
     * however often the fragment attaches.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless the fix is disabled; in that case the
        // call falls through and returns the wrapper.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper from an earlier attach must belong to the same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SearchFragmentEntryPoint) generatedComponent()).injectSearchFragment(((SearchFragment) UnsafeCasts.<Object>unsafeCast(this)));
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SearchFragmentEntryPoint) generatedComponent()).injectSearchFragment(((SearchFragment) UnsafeCasts.<Object>unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read handles the common case. The re-check under the lock stops two threads
        // from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are set together on the first call and are not rebuilt here
        // afterwards, so later attaches reuse them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see a Hilt wrapper around the inflater's original
        // context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
