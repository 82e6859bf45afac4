package unnamed;

import com.quadevex.ps.TraktMediaActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectTraktMediaActivity fills the injected members of TraktMediaActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TraktMediaActivity.class)
@GeneratedEntryPoint
public interface TraktMediaActivityInjector {
   void injectTraktMediaActivity(TraktMediaActivity activity);
}
