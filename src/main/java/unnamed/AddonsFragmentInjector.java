package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; injectAddonsFragment fills the injected members of AddonsFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AddonsFragment.class)
@GeneratedEntryPoint
public interface AddonsFragmentInjector {
   void injectAddonsFragment(AddonsFragment fragment);
}
