/*
 * Hilt entry point in the activity component for injecting a DeepLinkActivity; the static helper
 * writes its deviceManager field directly.
 */
package unnamed;

import com.quadevex.ps.data.supabase.DeviceManager;
import com.quadevex.ps.ui.deeplink.DeepLinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
public interface DeepLinkActivityInjector {
    // The generated activity component implements this; callers pass the activity whose injected
    // fields are to be set.
    void injectActivity(DeepLinkActivity deepLinkActivity);

    /** Sets DeepLinkActivity's injected DeviceManager (the component's member injection). */
    static void injectDeviceManager(DeepLinkActivity instance, DeviceManager deviceManager) {
        instance.deviceManager = deviceManager;
    }
}
