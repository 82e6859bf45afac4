package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileAddonsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; inject fills the injected members of MobileAddonsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileAddonsFragment.class)
@GeneratedEntryPoint
public interface MobileAddonsEntryPoint {
   void inject(MobileAddonsFragment fragment);
}
