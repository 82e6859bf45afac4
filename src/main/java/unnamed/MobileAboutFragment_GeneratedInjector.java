package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileAboutFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; inject fills the injected members of MobileAboutFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileAboutFragment.class)
@GeneratedEntryPoint
public interface MobileAboutFragment_GeneratedInjector {
   void inject(MobileAboutFragment fragment);
}
