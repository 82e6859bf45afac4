package unnamed;

import com.quadevex.ps.ui.tvshows.TvShowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectFragment fills the injected members of TvShowsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TvShowsFragment.class)
@GeneratedEntryPoint
public interface TvShowsFragment_GeneratedInjector {
   void injectFragment(TvShowsFragment fragment);
}
