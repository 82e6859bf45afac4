/*
 * Hilt entry point, installed in the fragment component, through which MobileHomeFragment receives
 * its injected fields via inject.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.home.MobileHomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MobileHomeFragment.class)
public interface MobileHomeFragmentEntryPoint {
    void inject(MobileHomeFragment MobileHomeFragment);
}
