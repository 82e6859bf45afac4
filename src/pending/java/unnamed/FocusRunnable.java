/*
 * Runnable that moves focus inside a SourceSelectionDialog's RecyclerView, with the behavior
 * picked by mode: 0 scrolls to the dialog's selectedIndex and focuses that row, any other value
 * focuses the row at adapter position 0. It reads the dialog's fields when it runs, not when it is
 * built, so it sees the latest selection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FocusRunnable implements Runnable {
    public final int mode;
    public final SourceSelectionDialog scroller;

    public FocusRunnable(SourceSelectionDialog sourceSelectionDialog, int i) {
        this.mode = i;
        this.scroller = sourceSelectionDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view;
        switch (this.mode) {
            case 0:
                SourceSelectionDialog sourceSelectionDialog = this.scroller;
                RecyclerView recyclerView = sourceSelectionDialog.recyclerView;
                // recyclerView is a late-initialized property; reaching it while still null throws
                // through Intrinsics instead of returning.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                int i = sourceSelectionDialog.selectedIndex;
                // The holder lookup only finds rows already bound to views, so right after this
                // scroll it can still be null, and focus is then left as it was.
                recyclerView.scrollToPosition(i);
                RecyclerView recyclerView2 = sourceSelectionDialog.recyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder viewHolderForAdapterPosition = recyclerView2.findViewHolderForAdapterPosition(i);
                if (viewHolderForAdapterPosition != null && (view = viewHolderForAdapterPosition.itemView) != null) {
                    view.requestFocus();
                    return;
                }
                return;
            default:
                RecyclerView recyclerView3 = this.scroller.recyclerView;
                if (recyclerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                // No scroll here, so position 0 gets focus only if its row is currently attached.
                RecyclerView.ViewHolder viewHolderForAdapterPosition2 = recyclerView3.findViewHolderForAdapterPosition(0);
                if (viewHolderForAdapterPosition2 != null && (view = viewHolderForAdapterPosition2.itemView) != null) {
                    view.requestFocus();
                    return;
                }
                return;
        }
    }
}
