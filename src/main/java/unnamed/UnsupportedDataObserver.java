/*
 * Data set observer that runs the base change handler, then always throws NullPointerException.
 */
package unnamed;

import android.database.DataSetObserver;

class UnsupportedDataObserver extends DataSetObserver {
    @Override
    public final void onChanged() {
        super.onChanged();
        throw null;
    }
}
