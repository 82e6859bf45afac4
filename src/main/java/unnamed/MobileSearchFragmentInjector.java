package unnamed;

import com.quadevex.ps.ui.mobile.search.MobileSearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectMobileSearchFragment fills the injected members of MobileSearchFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileSearchFragment.class)
@GeneratedEntryPoint
public interface MobileSearchFragmentInjector {
   void injectMobileSearchFragment(MobileSearchFragment fragment);
}
