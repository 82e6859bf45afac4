/*
 * Sizes ConstraintWidgets through a caller-supplied MeasureStrategy and feeds the results back
 * into the widgets. measureWidget fills one shared Measure with a widget's behaviors and current
 * sizes, lets the strategy fill in width, height and baseline, and then writes those values onto
 * the widget. performLayout sets a container's size with its bd and be values clamped at zero,
 * then runs the owning container. collectMatchConstraints gathers the children that have any
 * MATCH_CONSTRAINT dimension.
 */
package unnamed;

import java.util.ArrayList;

public class ConstraintMeasurer {
    public final ConstraintWidgetContainer container;
    public final ArrayList<ConstraintWidget> matchConstraintWidgets = new ArrayList();
    /**
     * A single Measure is reused by every measureWidget call, so its fields are only meaningful
     * during a call and right after it; calls must not overlap.
     */
    public final Measure measure = new Measure();

    public ConstraintMeasurer(ConstraintWidgetContainer container) {
        this.container = container;
    }

    /**
     * Returns the measuredInvalid flag as left by the strategy; it is reset to false first, so a
     * strategy that never sets it yields false.
     */
    public final boolean measureWidget(int layoutPass, MeasureStrategy strategy, ConstraintWidget widget) {
        ConstraintWidget.DimensionBehaviour horizontal = widget.au[0];
        ConstraintWidget.DimensionBehaviour vertical = widget.au[1];
        int[] matchDefaults = widget.t;
        Measure measure = this.measure;
        measure.horizontalBehavior = horizontal;
        measure.verticalBehavior = vertical;
        measure.measuredWidth = widget.r();
        measure.measuredHeight = widget.l();
        measure.measuredInvalid = false;
        measure.layoutPass = layoutPass;
        boolean horizontalMatch;
        if (measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            horizontalMatch = true;
        } else {
            horizontalMatch = false;
        }

        boolean verticalMatch;
        if (measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }

        boolean horizontalUsesRatio;
        if (horizontalMatch && widget.ay > 0.0F) {
            horizontalUsesRatio = true;
        } else {
            horizontalUsesRatio = false;
        }

        boolean verticalUsesRatio;
        if (verticalMatch && widget.ay > 0.0F) {
            verticalUsesRatio = true;
        } else {
            verticalUsesRatio = false;
        }

        // When a dimension is MATCH_CONSTRAINT, ay is positive and the matching entry of t equals
        // 4, the strategy is told that dimension is FIXED. For example, au[0] MATCH_CONSTRAINT, ay
        // 1.5 and t[0] 4 make horizontalBehavior FIXED.
        if (horizontalUsesRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        if (verticalUsesRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }

        // The strategy fills width, height, baseline and measuredHasBaseline; these are copied to
        // the widget through ap, am, the ae field and aj.
        strategy.measure(widget, measure);
        widget.ap(measure.width);
        widget.am(measure.height);
        widget.ae = measure.measuredHasBaseline;
        widget.aj(measure.baseline);
        // Resetting layoutPass leaves the shared Measure without a pass value from this widget
        // before the next call.
        measure.layoutPass = 0;
        return measure.measuredInvalid;
    }

    /**
     * Sets the layout's size with bd and be held at 0, so the sizes from ap and am are not raised
     * by those values, and then restores them.
     */
    public final void performLayout(ConstraintWidgetContainer layout, int pass, int width, int height) {
        int minWidth = layout.bd;
        int minHeight = layout.be;
        layout.bd = 0;
        layout.be = 0;
        layout.ap(width);
        layout.am(height);
        // Negative saved values are restored as 0, so a bd of -5 comes back as 0 and a bd of 12
        // comes back as 12.
        if (minWidth < 0) {
            layout.bd = 0;
        } else {
            layout.bd = minWidth;
        }

        if (minHeight < 0) {
            layout.be = 0;
        } else {
            layout.be = minHeight;
        }

        ConstraintWidgetContainer container = this.container;
        // The pass is stored on this measurer's own container, not on the layout argument, before
        // as() runs it.
        container.bu = pass;
        container.as();
    }

    /**
     * The list is cleared first, so it only ever holds the children of the most recently scanned
     * layout.
     */
    public final void collectMatchConstraints(ConstraintWidgetContainer layout) {
        ArrayList widgets = this.matchConstraintWidgets;
        widgets.clear();
        int childCount = layout.br.size();

        for (int i = 0; i < childCount; ++i) {
            ConstraintWidget widget = (ConstraintWidget) layout.br.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviors = widget.au;
            // A child is collected when either dimension is MATCH_CONSTRAINT; a child with both is
            // still added only once.
            if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                widgets.add(widget);
            }
        }

        layout.bt.b_4 = true;
    }

    public static class Measure {
        public int baseline;
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public int height;
        public int layoutPass;
        public boolean measuredHasBaseline;
        public int measuredHeight;
        public boolean measuredInvalid;
        public int measuredWidth;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int width;
    }

    public interface MeasureStrategy {

        void beginMeasure();

        void measure(ConstraintWidget widget, Measure measure);
    }
}
