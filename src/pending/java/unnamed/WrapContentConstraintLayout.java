/*
 * A helper that centres its first widget inside itself and sizes itself to wrap that widget.
 * addToSolver clears the widget's anchors and ties all four of its sides to this helper with zero
 * margin and half bias. onLayoutBounds adds the padding to the child's size, raises the total to
 * the minimum, and then resolves it against the given mode.
 */
package unnamed;

public class WrapContentConstraintLayout
  extends ConstraintHelperBase
{
  @Override
  public final void addToSolver(LinearSystem linearSystem, boolean optimize)
  {
    super.addToSolver(linearSystem, optimize);
    // With no widgets, only the superclass's solver setup applies.
    if (widgetCount > 0)
    {
      LayoutWidget widget = widgets[0];
      widget.resetAnchors();
      widget.horizontalBias = 0.5F;
      widget.verticalBias = 0.5F;
      WidgetAnchor.Side side = WidgetAnchor.Side.LEFT;
      widget.connect(side, this, side, 0);
      side = WidgetAnchor.Side.RIGHT;
      widget.connect(side, this, side, 0);
      side = WidgetAnchor.Side.TOP;
      widget.connect(side, this, side, 0);
      side = WidgetAnchor.Side.BOTTOM;
      widget.connect(side, this, side, 0);
    }
  }
  
  @Override
  public final void onLayoutBounds(int widthMode, int widthSize, int heightMode, int heightSize)
  {
    int left = paddingLeft;
    int right = paddingRight;
    int top = paddingTop;
    int bottom = paddingBottom;
    int width = left + right;
    int height = top + bottom;
    if (widgetCount > 0)
    {
      width += widgets[0].getWidth();
      height += widgets[0].getHeight();
    }
    width = Math.max(minWidth, width);
    height = Math.max(minHeight, height);
    // A mode of 1073741824 keeps the given size, Integer.MIN_VALUE caps the content size at the
    // given size, 0 uses the content size, and any other mode gives 0. For example, padding 4+4
    // with a child 50 wide gives 58, and a cap of 40 then yields 40.
    if (widthMode != 1073741824)
    {
      if (widthMode == Integer.MIN_VALUE) {
        widthSize = Math.min(width, widthSize);
      } else if (widthMode != 0) {
        widthSize = 0;
      } else {
        widthSize = width;
      }
    }
    if (heightMode != 1073741824) {
      if (heightMode == Integer.MIN_VALUE) {
        heightSize = Math.min(height, heightSize);
      } else if (heightMode != 0) {
        heightSize = 0;
      } else {
        heightSize = height;
      }
    }
    measuredWidth = widthSize;
    measuredHeight = heightSize;
    setWidth(widthSize);
    setHeight(heightSize);
    hasChildWidgets = widgetCount > 0;
  }
}
