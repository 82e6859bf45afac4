package unnamed;

import com.quadevex.ps.ui.mobile.usercollection.MobileUserCollectionContentFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component; inject fills the injected members of MobileUserCollectionContentFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MobileUserCollectionContentFragment.class)
@GeneratedEntryPoint
public interface UserCollectionContentInjector {
   void inject(MobileUserCollectionContentFragment fragment);
}
