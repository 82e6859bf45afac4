package unnamed;

import com.quadevex.ps.ui.sources.SourcesActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectSourcesActivity fills the injected members of SourcesActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SourcesActivity.class)
@GeneratedEntryPoint
public interface SourcesActivityEntryPoint {
   void injectSourcesActivity(SourcesActivity activity);
}
