package unnamed;

import com.quadevex.ps.GridActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectGridActivity fills the injected members of GridActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = GridActivity.class)
@GeneratedEntryPoint
public interface GridActivityComponent {
   void injectGridActivity(GridActivity activity);
}
