/*
 * Base for layout helper widgets. It measures a child widget through a measure strategy taken
 * lazily from the parent container, copies the measured size and baseline back onto the widget,
 * and marks every widget it holds as owned by a helper.
 */
package unnamed;

/**
 * Base class for helpers.
 */
public class ConstraintHelperBase extends HelperWidgetBase {
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public int useRtl = 0;
    public int hasMeasured = 0;
    public boolean needsUpdate = false;

    public int minWidth = 0;
    public int minHeight = 0;

    /**
     * A single request object is reused for every measure call, so its results must be copied out
     * before the next call, as layoutChildren does at once.
     */
    public final ConstraintMeasurer.MeasureRequest measure = new ConstraintMeasurer.MeasureRequest();
    /**
     * Stays null until layoutChildren runs with a parent present; after that the parent's measurer
     * is kept here and reused.
     */
    public ConstraintMeasurer.MeasureStrategy measureStrategy = null;

    public final void layoutChildren(
            LayoutWidget widget,
            LayoutWidget.SizeBehavior horizontalBehavior,
            int horizontalDimension,
            LayoutWidget.SizeBehavior verticalBehavior,
            int verticalDimension) {
        // Take the measure strategy from the parent container while none is set.
        ConstraintMeasurer.MeasureStrategy strategy;
        while (true) {
            strategy = this.measureStrategy;
            if (strategy != null) {
                break;
            }
            // The parent is cast to WidgetContainer to read its measurer, so a parent of any other
            // type throws ClassCastException.
            LayoutWidget parent = this.parent;
            if (parent == null) {
                break;
            }
            this.measureStrategy = ((WidgetContainer) parent).measurer;
        }
        ConstraintMeasurer.MeasureRequest request = this.measure;
        request.horizontalBehavior = horizontalBehavior;
        request.verticalBehavior = verticalBehavior;
        request.horizontalDimension = horizontalDimension;
        request.verticalDimension = verticalDimension;
        strategy.measure(widget, request);
        // Copies width, height, the has-baseline flag and the baseline value from the request onto
        // the widget.
        widget.setMeasuredWidth(request.measuredWidth);
        widget.setMeasuredHeight(request.measuredHeight);
        widget.hasBaseline = request.measuredHasBaseline;
        widget.setBaseline(request.measuredBaseline);
    }

    public void onLayoutBounds(int left, int top, int right, int bottom) {
        // This should be overriden...
    }

    @Override
    public final void markWidgets() {
        // Scans only the first widgetCount slots and skips null ones; nothing here clears the flag
        // again.
        for (int i = 0; i < widgetCount; i++) {
            LayoutWidget iWidget = widgets[i];
            if (iWidget != null) {
                iWidget.ownedByHelper = true;
            }
        }
    }
}
