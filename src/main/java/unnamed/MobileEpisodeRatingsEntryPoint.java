/*
 * Hilt entry point installed in FragmentComponent; its single method lets generated code inject
 * the members of a MobileEpisodeRatingsFragment from the fragment component.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.ratings.MobileEpisodeRatingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileEpisodeRatingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileEpisodeRatingsEntryPoint {
  void injectFragment(MobileEpisodeRatingsFragment fragment);
}
