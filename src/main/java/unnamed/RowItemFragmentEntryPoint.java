/*
 * Declares an entry point installed in the fragment component, whose inject method lets that
 * component fill the members of a RowItemsFragment.
 */
package unnamed;

import com.quadevex.ps.ui.rowitems.RowItemsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
   topLevelClass = RowItemsFragment.class
)
public interface RowItemFragmentEntryPoint {
   void inject(RowItemsFragment fragment);
}
