package unnamed;

import com.quadevex.ps.ui.usercollection.UserCollectionFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the fragment component through which UserCollectionFragment gets its members. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UserCollectionFragment.class)
@GeneratedEntryPoint
public interface UserCollectionFragmentInjector {
   void inject(UserCollectionFragment instance);
}
