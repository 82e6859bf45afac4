package unnamed;

import com.quadevex.ps.ui.genre.GenreFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectGenreFragment fills the injected members of GenreFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GenreFragment.class)
@GeneratedEntryPoint
public interface GenreFragmentEntryPoint {
   void injectGenreFragment(GenreFragment fragment);
}
