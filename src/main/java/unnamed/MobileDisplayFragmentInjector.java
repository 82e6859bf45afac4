package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileDisplayFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileDisplayFragment fills the injected members of MobileDisplayFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileDisplayFragment.class)
@GeneratedEntryPoint
public interface MobileDisplayFragmentInjector {
   void injectMobileDisplayFragment(MobileDisplayFragment fragment);
}
