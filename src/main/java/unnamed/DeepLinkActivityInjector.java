package unnamed;

import com.quadevex.ps.ui.deeplink.DeepLinkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component. injectActivity fills the injected fields
 * of DeepLinkActivity.
 */
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeepLinkActivity.class)
public interface DeepLinkActivityInjector {
    void injectActivity(DeepLinkActivity deepLinkActivity);
}
