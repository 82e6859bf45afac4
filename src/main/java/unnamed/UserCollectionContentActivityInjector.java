package unnamed;

import com.quadevex.ps.ui.usercollection.UserCollectionContentActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the activity component through which UserCollectionContentActivity is injected. */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = UserCollectionContentActivity.class)
@GeneratedEntryPoint
public interface UserCollectionContentActivityInjector {
    void injectUserCollectionContentActivity(UserCollectionContentActivity instance);
}
