/*
 * Base fragment that connects AboutFragment to a Hilt component. On attach, it builds a wrapped
 * host context, lazily creates the FragmentComponentManager, and injects the fragment through the
 * generated component at most once. getContext returns the wrapper, and the layout inflater is
 * cloned onto a component-aware wrapper. The default ViewModel factory is obtained through
 * DefaultViewModelFactories, so views and ViewModels created for this fragment can reach the same
 * component.
 */
package unnamed;

import com.quadevex.ps.ui.settings.fragments.AboutFragment;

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

public abstract class Hilt_AboutFragment extends Fragment implements
        GeneratedComponentManagerHolder {

  /**
   * Created lazily by componentManager with double-checked locking. It is volatile so that a
   * thread reading a non-null value also sees a fully built manager.
   */
  public volatile FragmentComponentManager manager;

  /**
   * Monitor that guards the one-time creation of the manager for this fragment instance.
   */
  public final Object lock = new Object();

  /**
   * Read by getContext to decide whether a detached fragment returns null. Set the first time
   * initContext builds the wrapper.
   */
  public boolean contextFixDisabled;
  /**
   * Built once in initContext and then reused. Being non-null also marks that initContext has
   * already run.
   */
  public ContextWrapper baseContext;

  /**
   * Shared by both onAttach overloads, so repeated attaches inject at most once per fragment
   * instance.
   */
  public boolean injected = false;

  public Hilt_AboutFragment() {}

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Prepares baseContext before injection, so getContext can return it while injected members
    // are being set up.
    initContext();
    if (!injected) {
      injected = true;
      ((UpdateSettingsFragmentInjector) generatedComponent())
          .injectUpdateSettingsFragment((AboutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings({"deprecation", "AndroidJdkLibsChecker"})
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = baseContext;
    // A second attach is accepted only when the existing wrapper resolves to the same activity.
    // Attaching to a different activity fails this state check.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    // The deprecated activity overload injects too, guarded by the same flag, so whichever
    // onAttach runs first performs the injection.
    if (!injected) {
      injected = true;
      ((UpdateSettingsFragmentInjector) generatedComponent())
          .injectUpdateSettingsFragment((AboutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached unless the fix flag is disabled. In that case it falls through
    // and returns baseContext, which may still wrap an earlier context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The unsynchronized read skips the lock once the manager exists. The second read inside the
    // lock stops two threads from each creating one.
    if (manager == null) {
      synchronized (lock) {
        if (manager == null) {
          manager = new FragmentComponentManager(this);
        }
      }
    }
    return manager;
  }

  public final void initContext() {
    // The body runs once. Later calls keep the first wrapper and flag even if the host context
    // changes.
    if (baseContext == null) {
      baseContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns an inflater whose context is wrapped so that views inflated for this fragment
   * can reach its Hilt components.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
