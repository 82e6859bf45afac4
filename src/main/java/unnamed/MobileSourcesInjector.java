/*
 * Hilt entry point installed in the fragment component, through which MobileSourcesFragment
 * receives its injected members; OriginatingElement ties it to that fragment.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.sources.MobileSourcesFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileSourcesFragment.class)
public interface MobileSourcesInjector {
    void injectMobileSourcesFragment(MobileSourcesFragment fragment);
}
