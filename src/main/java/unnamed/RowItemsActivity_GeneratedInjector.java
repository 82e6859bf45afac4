package unnamed;

import com.quadevex.ps.ui.rowitems.RowItemsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fields and methods in {@link RowItemsActivity}. */
@OriginatingElement(
    topLevelClass = RowItemsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RowItemsActivity_GeneratedInjector {
  /**
   * Installed in the activity component, which fills the activity's injected members through this
   * method.
   */
  void injectRowItemsActivity(RowItemsActivity rowItemsActivity);
}
