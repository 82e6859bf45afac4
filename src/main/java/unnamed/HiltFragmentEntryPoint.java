/*
 * Entry point installed in the fragment component with a single injectFragment method, which
 * supplies a DisplaySettingsFragment with its members; the annotations tie it to that fragment
 * class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DisplaySettingsFragment.class
)
public interface HiltFragmentEntryPoint {
  void injectFragment(DisplaySettingsFragment fragment);
}
