/*
 * Hilt entry point installed in the activity component, through which a DeviceLinkActivity gets
 * its fields injected.
 */
package unnamed;

import com.quadevex.ps.ui.auth.DeviceLinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DeviceLinkActivity.class
)
public interface DeviceLinkEntryPoint {
  /**
   * Takes the activity whose dependencies are to be filled in.
   */
  void inject(DeviceLinkActivity deviceLinkActivity);
}
