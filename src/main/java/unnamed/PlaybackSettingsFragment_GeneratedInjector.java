/*
 * Hilt entry point installed in the fragment component, through which the component injects the
 * members of the PlaybackSettingsFragment passed to injectInto.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaybackSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaybackSettingsFragment_GeneratedInjector {
  void injectInto(PlaybackSettingsFragment fragment);
}
