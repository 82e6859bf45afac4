/*
 * Hilt entry point installed in the activity component, with a single inject method; the generated
 * component implements it to fill the injected fields of the given activity.
 */
package unnamed;

import com.quadevex.ps.NetworkContentActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to perform field injection for
 * {@link NetworkContentActivity}
 */
@OriginatingElement(
    topLevelClass = NetworkContentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkContentInjector {
  void inject(NetworkContentActivity networkContentActivity);

}
