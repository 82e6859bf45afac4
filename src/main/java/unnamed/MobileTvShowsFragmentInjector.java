package unnamed;

import com.quadevex.ps.ui.mobile.tvshows.MobileTvShowsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileTvShowsFragment fills the injected members of MobileTvShowsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileTvShowsFragment.class)
@GeneratedEntryPoint
public interface MobileTvShowsFragmentInjector {
   void injectMobileTvShowsFragment(MobileTvShowsFragment fragment);
}
