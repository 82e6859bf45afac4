/*
 * Hilt entry point installed in the fragment component, through which the generated component
 * injects dependencies into TvShowsFragment.
 */
package unnamed;

import com.quadevex.ps.ui.tvshows.TvShowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TvShowsFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface TvShowsFragmentInjector {
  void injectFragment(TvShowsFragment rootFragment);
}
