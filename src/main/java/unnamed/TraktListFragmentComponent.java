package unnamed;

import com.quadevex.ps.ui.traktlist.TraktListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectTraktListFragment fills the injected members of TraktListFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TraktListFragment.class)
@GeneratedEntryPoint
public interface TraktListFragmentComponent {
   void injectTraktListFragment(TraktListFragment fragment);
}
