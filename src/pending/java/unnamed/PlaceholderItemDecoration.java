/*
 * Overrides measureItem of RecyclerItemCallback with a body that throws on every call and ignores
 * its arguments.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

class PlaceholderItemDecoration extends RecyclerItemCallback {
    @Override
    public final void measureItem(
            final RecyclerView ignored2, final RecyclerView.ag ignored0,
            final int ignored1, final int extraSpace) {
        throw null;
    }
}
