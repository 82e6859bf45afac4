package unnamed;

import com.quadevex.ps.ui.splash.SyncSplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectSyncSplashActivity fills the injected members of SyncSplashActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SyncSplashActivity.class)
@GeneratedEntryPoint
public interface SyncSplashActivityEntryPoint {
   void injectSyncSplashActivity(SyncSplashActivity activity);
}
