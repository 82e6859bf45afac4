package unnamed;

import com.quadevex.ps.ui.mobile.settings.MobileSettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point to inject the fields and methods in {@link MobileSettingsFragment}. */
@OriginatingElement(
    topLevelClass = MobileSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileSettingsFragment_GeneratedInjector {
  /**
   * Hilt installs this into the fragment component, and the component fills the fragment's
   * injected members through this method.
   */
  void inject(MobileSettingsFragment mobileSettingsFragment);
}
