package unnamed;

import com.quadevex.ps.ui.mobile.movies.MobileMoviesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileMoviesFragment fills the injected members of MobileMoviesFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileMoviesFragment.class)
@GeneratedEntryPoint
public interface MobileMoviesFragmentComponent {
   void injectMobileMoviesFragment(MobileMoviesFragment fragment);
}
