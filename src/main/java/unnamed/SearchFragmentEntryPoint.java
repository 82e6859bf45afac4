/*
 * A Hilt entry point installed in the fragment component. Hilt uses injectSearchFragment to fill
 * in SearchFragment's injected members, and SearchFragment is recorded as the originating element.
 */
package unnamed;

import com.quadevex.ps.ui.search.SearchFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFragment.class
)
public interface SearchFragmentEntryPoint {
  void injectSearchFragment(SearchFragment fragment);
}
