/*
 * Hilt entry point installed in the activity component for SettingsActivity. The generated
 * activity component implements it, and calling injectSettingsActivity fills that activity's
 * injected members.
 */
package unnamed;

import com.quadevex.ps.ui.settings.SettingsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SettingsActivity.class)
@GeneratedEntryPoint
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
