package unnamed;

import com.quadevex.ps.ui.profile.ProfilePickerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; injectProfilePickerActivity fills the injected members of ProfilePickerActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ProfilePickerActivity.class)
@GeneratedEntryPoint
public interface ProfilePickerActivity_GeneratedInjector {
   void injectProfilePickerActivity(ProfilePickerActivity activity);
}
