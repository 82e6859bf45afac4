package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; inject fills the injected members of SettingsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsFragment.class)
@GeneratedEntryPoint
public interface SettingsFragment_GeneratedInjector {
   void inject(SettingsFragment fragment);
}
