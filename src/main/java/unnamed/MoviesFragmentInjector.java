/*
 * Hilt entry point installed in the fragment component; the generated component implements
 * injectMoviesFragment to fill in a MoviesFragment's injected fields.
 */
package unnamed;

import com.quadevex.ps.ui.movies.MoviesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoviesFragment.class
)
public interface MoviesFragmentInjector {
  void injectMoviesFragment(MoviesFragment moviesFragment);
}
