/*
 * Builds one of three maps from labels to views in a view holder, chosen by caseId. Case 0 maps
 * five color names to color views, case 1 maps four shade names to text views, and any other value
 * maps the percentages 0, 25, 50, 75 and 100 to their views.
 */
package unnamed;

public final class SwatchLabelMapProvider implements ResultProvider {
    public final int caseId;
    public final ItemViewHolder.Views viewHolder;

    public SwatchLabelMapProvider(ItemViewHolder.Views fontViewHolder, int i) {
        this.caseId = i;
        this.viewHolder = fontViewHolder;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly, so every other caseId, including negative ones,
        // gets the percentage map.
        switch (caseId) {
            case 0:
                return CollectionCapacity.toMap(new TwoTuple[]{new TwoTuple("white", viewHolder.whiteView), new TwoTuple("yellow", viewHolder.yellowView), new TwoTuple("cyan", viewHolder.cyanView), new TwoTuple("green", viewHolder.greenView), new TwoTuple("magenta", viewHolder.magentaView)});
            case 1:
                return CollectionCapacity.toMap(new TwoTuple[]{new TwoTuple("black", viewHolder.blackTextView), new TwoTuple("dark_gray", viewHolder.darkGrayTextView), new TwoTuple("gray", viewHolder.grayTextView), new TwoTuple("white", viewHolder.whiteTextView)});
            default:
                // The keys here are Integers rather than strings, so lookups need integer keys
                // such as 50.
                return CollectionCapacity.toMap(new TwoTuple[]{new TwoTuple(0, viewHolder.zeroPercentView), new TwoTuple(25, viewHolder.quarterPercentView), new TwoTuple(50, viewHolder.halfPercentView), new TwoTuple(75, viewHolder.threeQuarterPercentView), new TwoTuple(100, viewHolder.fullPercentView)});
        }
    }
}
