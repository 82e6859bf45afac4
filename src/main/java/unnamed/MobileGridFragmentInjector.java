/*
 * Hilt entry point installed in the fragment component, through which member injection is
 * performed on a MobileGridFragment.
 */
package unnamed;

import com.quadevex.ps.ui.mobile.grid.MobileGridFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MobileGridFragment.class
)
public interface MobileGridFragmentInjector {
    void inject(MobileGridFragment fragment);
}
