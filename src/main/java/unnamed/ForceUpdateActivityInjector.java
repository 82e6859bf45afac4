package unnamed;

import com.quadevex.ps.ui.update.ForceUpdateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the activity component through which ForceUpdateActivity gets its members. */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ForceUpdateActivity.class)
@GeneratedEntryPoint
public interface ForceUpdateActivityInjector {
    void injectForceUpdateActivity(ForceUpdateActivity activity);
}
