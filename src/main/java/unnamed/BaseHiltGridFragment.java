/*
 * Abstract fragment base that performs Hilt injection for GridFragment. The first attach wraps the
 * host context once and lazily builds a FragmentComponentManager. It then casts the component to
 * GridFragmentInjector and injects this instance, which fails unless the subclass is a
 * GridFragment. Afterwards getContext returns the stored wrapper, the layout inflater is cloned
 * with a separate wrapper, and view models come from a factory wrapping the fragment's default
 * one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.quadevex.ps.ui.grid.GridFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltGridFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, and written only inside componentManagerLock, so readers outside the lock never
     * see a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so at most one injection attempt happens per instance, even if
     * both overloads run or the call throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because initContext wraps whatever super.getContext()
        // returns at that moment.
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((GridFragmentInjector)this.generatedComponent()).injectGridFragment((GridFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity;
        // First attach has no wrapper and passes; a later attach from a different activity than
        // the wrapper's makes checkState fail.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            ((GridFragmentInjector)this.generatedComponent()).injectGridFragment((GridFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // Without a host context, only hand out the wrapper when the context fix is disabled.
        if (context == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.initContext();
            context = this.contextWrapper;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: the outer test avoids locking after setup, and the inner one
        // keeps a second thread from building another manager.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    public final void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a context wrapped around this fragment, so views inflated with it see
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
