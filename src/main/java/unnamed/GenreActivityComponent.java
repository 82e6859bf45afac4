package unnamed;

import com.quadevex.ps.GenreActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectGenreActivity fills the injected members of GenreActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GenreActivity.class)
@GeneratedEntryPoint
public interface GenreActivityComponent {
   void injectGenreActivity(GenreActivity activity);
}
