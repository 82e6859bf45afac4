package unnamed;

import com.quadevex.ps.ui.settings.DeviceManagementActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectDeviceManagementActivity fills the injected members of DeviceManagementActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = DeviceManagementActivity.class)
@GeneratedEntryPoint
public interface DeviceManagementActivityEntryPoint {
   void injectDeviceManagementActivity(DeviceManagementActivity activity);
}
