/*
 * Hilt entry point installed in the fragment component, through which member injection of a
 * MobileLayoutRowsFragment is requested by its single method.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileLayoutRowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MobileLayoutRowsFragment.class
)
@GeneratedEntryPoint
public interface MobileLayoutRowsFragmentEntryPoint {
   void injectFragment(MobileLayoutRowsFragment fragment);
}
