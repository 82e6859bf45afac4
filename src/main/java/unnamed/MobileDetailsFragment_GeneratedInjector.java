package unnamed;

import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileDetailsFragment fills the injected members of MobileDetailsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileDetailsFragment.class)
@GeneratedEntryPoint
public interface MobileDetailsFragment_GeneratedInjector {
   void injectMobileDetailsFragment(MobileDetailsFragment fragment);
}
