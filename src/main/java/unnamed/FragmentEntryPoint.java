package unnamed;

import com.quadevex.ps.ui.settings.fragments.AccountsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the fragment component uses to inject AccountsFragment fields.
 */
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AccountsFragment.class
)
public interface FragmentEntryPoint {
  void injectFragment(AccountsFragment fragment);
}
