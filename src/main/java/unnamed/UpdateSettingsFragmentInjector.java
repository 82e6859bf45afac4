package unnamed;

import com.quadevex.ps.ui.settings.fragments.AboutFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectUpdateSettingsFragment fills the injected members of AboutFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AboutFragment.class)
@GeneratedEntryPoint
public interface UpdateSettingsFragmentInjector {
   void injectUpdateSettingsFragment(AboutFragment fragment);
}
