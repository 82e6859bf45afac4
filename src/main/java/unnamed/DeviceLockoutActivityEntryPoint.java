package unnamed;

import com.quadevex.ps.ui.lockout.DeviceLockoutActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectDeviceLockoutActivity fills the injected members of DeviceLockoutActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DeviceLockoutActivity.class)
@GeneratedEntryPoint
public interface DeviceLockoutActivityEntryPoint {
   void injectDeviceLockoutActivity(DeviceLockoutActivity activity);
}
