/*
 * Hilt entry point installed in FragmentComponent; its single injectFragment method lets that
 * component fill the injected members of a MobileLinkResolvingFragment.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileLinkResolvingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MobileLinkResolvingFragment.class
)
@GeneratedEntryPoint
public interface MobileLinkResolvingFragmentEntryPoint {
  void injectFragment(MobileLinkResolvingFragment mobileLinkResolvingFragment);
}
