package unnamed;

import com.quadevex.ps.ui.traktmedia.TraktMediaFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; inject fills the injected members of TraktMediaFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TraktMediaFragment.class)
@GeneratedEntryPoint
public interface TraktMediaComponent {
   void inject(TraktMediaFragment fragment);
}
