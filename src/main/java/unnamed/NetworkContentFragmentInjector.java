package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point on the fragment component through which NetworkContentFragment gets its members. */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = NetworkContentFragment.class)
@GeneratedEntryPoint
public interface NetworkContentFragmentInjector {
   void inject(NetworkContentFragment fragment);
}
