package unnamed;

import com.quadevex.ps.ui.library.DebridLibraryFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectDebridLibraryFragment fills the injected members of DebridLibraryFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DebridLibraryFragment.class)
@GeneratedEntryPoint
public interface DebridLibraryFragment_GeneratedInjector {
   void injectDebridLibraryFragment(DebridLibraryFragment fragment);
}
