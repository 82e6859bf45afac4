package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectUpdateSettingsFragment fills the injected members of UpdateSettingsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateSettingsFragment.class)
@GeneratedEntryPoint
public interface UpdateSettingsFragmentInjector {
   void injectUpdateSettingsFragment(UpdateSettingsFragment fragment);
}
