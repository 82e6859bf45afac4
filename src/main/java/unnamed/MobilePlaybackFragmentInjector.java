package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobilePlaybackFragment fills the injected members of MobilePlaybackFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobilePlaybackFragment.class)
@GeneratedEntryPoint
public interface MobilePlaybackFragmentInjector {
   void injectMobilePlaybackFragment(MobilePlaybackFragment fragment);
}
