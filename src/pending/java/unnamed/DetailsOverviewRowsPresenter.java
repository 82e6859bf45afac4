/*
 * Presenter that wires item and selection listeners, then registers two rows, top and bottom, both
 * placed in the details frame container.
 */
package unnamed;

import com.quadevex.ps.R;

public class DetailsOverviewRowsPresenter extends RowsPresenter {
    public final RowsPresenter.RowModel overviewRowBottom;
    public final RowsPresenter.RowModel overviewRowTop;

    public DetailsOverviewRowsPresenter() {
        this.itemListener = new RowsPresenter.Listener(this);
        this.selectionListener = new RowsPresenter.Selector(this);
        RowsPresenter.RowModel topRow = (RowsPresenter.RowModel) addRow("overviewRowTop");
        topRow.containerId = R.id.details_frame;
        this.overviewRowTop = topRow;
        RowsPresenter.RowModel bottomRow = (RowsPresenter.RowModel) addRow("overviewRowBottom");
        bottomRow.containerId = R.id.details_frame;
        // Only the bottom row is given a weight of 1; the top row keeps whatever weight addRow
        // gives it.
        bottomRow.weight = 1.0f;
        this.overviewRowBottom = bottomRow;
    }
}
