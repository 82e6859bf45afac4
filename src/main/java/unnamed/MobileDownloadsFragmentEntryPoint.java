package unnamed;

import com.quadevex.ps.ui.mobile.downloads.MobileDownloadsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileDownloadsFragment fills the injected members of MobileDownloadsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileDownloadsFragment.class)
@GeneratedEntryPoint
public interface MobileDownloadsFragmentEntryPoint {
   void injectMobileDownloadsFragment(MobileDownloadsFragment fragment);
}
