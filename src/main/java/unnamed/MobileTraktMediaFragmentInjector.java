package unnamed;

import com.quadevex.ps.ui.mobile.traktmedia.MobileTraktMediaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileTraktMediaFragment fills the injected members of MobileTraktMediaFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileTraktMediaFragment.class)
@GeneratedEntryPoint
public interface MobileTraktMediaFragmentInjector {
   void injectMobileTraktMediaFragment(MobileTraktMediaFragment fragment);
}
