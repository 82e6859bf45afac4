/*
 * Hilt entry point, installed in the activity component, through which a TraktListActivity has its
 * members injected.
 */
package unnamed;

import com.quadevex.ps.TraktListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TraktListActivity.class)
public interface ActivityInjector {
    void injectActivity(TraktListActivity activity);
}
