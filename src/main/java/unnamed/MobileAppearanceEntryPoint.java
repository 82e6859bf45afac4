/*
 * Hilt entry point installed in the fragment component; calling inject fills a
 * MobileAppearanceFragment's injected members from that component's bindings.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileAppearanceFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileAppearanceFragment.class)
@GeneratedEntryPoint
public interface MobileAppearanceEntryPoint {
    void inject(MobileAppearanceFragment mobileAppearanceFragment);
}
