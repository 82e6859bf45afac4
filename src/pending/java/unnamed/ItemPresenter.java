/*
 * Marker interface: a Leanback item click listener typed to Wrapper.
 */
package unnamed;

import androidx.leanback.widget.BaseOnItemViewClickedListener;

public interface ItemPresenter extends BaseOnItemViewClickedListener<Wrapper> {
}
