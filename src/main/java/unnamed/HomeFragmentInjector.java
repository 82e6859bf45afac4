/*
 * Hilt entry point installed in the fragment component; through its single inject method the
 * component supplies the dependencies of a HomeFragment.
 */
package unnamed;

import com.quadevex.ps.ui.home.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  void inject(HomeFragment fragment);
}
