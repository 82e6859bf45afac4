/*
 * Hilt entry point that the fragment component implements. MobileAccountsFragmentBase casts its
 * generated component to this type and injects the fragment on first attach.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent. injectMobileAccountsFragment fills the injected members of a
 * MobileAccountsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MobileAccountsFragment.class
)
@GeneratedEntryPoint
public interface MobileAccountsFragmentEntryPoint {
  void injectMobileAccountsFragment(MobileAccountsFragment fragment);
}
