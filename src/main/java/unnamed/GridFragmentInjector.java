package unnamed;

import com.quadevex.ps.ui.grid.GridFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectGridFragment fills the injected members of GridFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GridFragment.class)
@GeneratedEntryPoint
public interface GridFragmentInjector {
   void injectGridFragment(GridFragment fragment);
}
