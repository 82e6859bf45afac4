/*
 * Hilt entry point, installed in the activity component, that declares the single method through
 * which a DetailsActivity instance receives its dependencies.
 */
package unnamed;

import com.quadevex.ps.DetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = DetailsActivity.class
)
public interface DetailsActivity_GeneratedInjector {
  void inject(DetailsActivity detailsActivity);
}
