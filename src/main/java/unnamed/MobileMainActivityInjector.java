/*
 * Hilt entry point installed in the activity component that lets the generated component inject
 * fields into MobileMainActivity.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.MobileMainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MobileMainActivity.class)
@GeneratedEntryPoint
public interface MobileMainActivityInjector {
   void injectMobileMainActivity(MobileMainActivity activity);
}
