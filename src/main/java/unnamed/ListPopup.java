package unnamed;

import androidx.annotation.RestrictTo;

import android.widget.ListView;

/**
 * A transient popup that shows a list.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ListPopup {

    /**
     * Hides this popup; afterwards isShowing is expected to return false.
     */
    void dismiss();

    /**
     * @return true if the popup is currently showing, false otherwise
     */
    boolean isShowing();

    /** Shows this popup. */
    void show();

    /**
     * @return the list view used for displaying the popup items.
     */
    ListView getListView();
}
