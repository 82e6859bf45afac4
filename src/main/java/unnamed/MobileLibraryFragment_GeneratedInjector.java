/*
 * Hilt entry point, installed in the fragment component, declaring the one method used to inject a
 * MobileLibraryFragment instance's dependencies.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.library.MobileLibraryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = MobileLibraryFragment.class
)
public interface MobileLibraryFragment_GeneratedInjector {
  void inject(MobileLibraryFragment mobileLibraryFragment);
}
