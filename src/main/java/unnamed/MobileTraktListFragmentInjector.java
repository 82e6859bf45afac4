/*
 * Hilt entry point, installed in the fragment component, through which generated code injects
 * dependencies into MobileTraktListFragment.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.traktlist.MobileTraktListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MobileTraktListFragment.class
)
public interface MobileTraktListFragmentInjector {
  /**
   * Fills the given fragment's injected members from the fragment component.
   */
  void inject(MobileTraktListFragment mobileTraktListFragment);
}
