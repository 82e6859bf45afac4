package unnamed;

import com.quadevex.ps.debug.DatabaseDebugActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectDatabaseDebugActivity fills the injected members of DatabaseDebugActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DatabaseDebugActivity.class)
@GeneratedEntryPoint
public interface ApplicationComponent {
   void injectDatabaseDebugActivity(DatabaseDebugActivity activity);
}
