/*
 * Declares the Hilt entry point, installed in the fragment component, through which the generated
 * component injects the fields of a MobileLinkFilteringFragment.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileLinkFilteringFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MobileLinkFilteringFragment.class
)
public interface MobileLinkFilteringFragmentInjector {
  void injectMobileLinkFilteringFragment(MobileLinkFilteringFragment fragment);
}
