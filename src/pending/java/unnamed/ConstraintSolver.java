/*
 * Propagates resolved positions through connected layout widgets, one axis at a time.
 * solveHorizontal and solveVertical read a widget's anchors that have final values and visit the
 * widgets connected to them. Each such widget is placed at a fixed margin, centered between two
 * final targets, or sized and aligned by bias, and the solver then recurses into it. A per-axis
 * pass flag is set once a widget's anchors have been walked, so later visits return at once.
 * Deferred widgets are measured first when needsDeferredResolve reports that their size can be
 * computed.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public class ConstraintSolver {

    public static final ConstraintMeasurer.Measure solverCache = new ConstraintMeasurer.Measure();

    /**
     * Decides whether a deferred widget can be measured now. An axis counts as resolvable in any
     * of these cases: it is fixed, already resolved, or wrap-content; it is match-constraint in
     * mode 0 with no ratio and a passing ratio check; or it is match-constraint in mode 1 with a
     * fixed ratio dimension. The horizontal result is held in heightStartResolvable and the
     * vertical one in widthStartResolvable.
     */
    public static boolean needsDeferredResolve(ConstraintWidget constraintWidget) {
        ConstraintWidget.DimensionBehaviour horizontalDimBehaviour = constraintWidget.mListDimensionBehaviors[0];
        ConstraintWidget.DimensionBehaviour verticalDimBehaviour = constraintWidget.mListDimensionBehaviors[1];
        ConstraintWidget constraintWidget2 = constraintWidget.mParent;
        // A parent, when present, must be a container or this cast throws.
        ConstraintWidgetContainer constraintWidgetContainer = constraintWidget2 != null ? (ConstraintWidgetContainer) constraintWidget2 : null;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
        if (constraintWidgetContainer != null) {
            ConstraintWidget.DimensionBehaviour parentHorizontalBehaviour = constraintWidgetContainer.mListDimensionBehaviors[0];
        }
        if (constraintWidgetContainer != null) {
            ConstraintWidget.DimensionBehaviour parentVerticalBehaviour = constraintWidgetContainer.mListDimensionBehaviors[1];
        }
        ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour3 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean heightStartResolvable =
                horizontalDimBehaviour == dimensionBehaviour
                        || constraintWidget.isResolvedHorizontally()
                        || horizontalDimBehaviour == dimensionBehaviour3
                        || (
                        horizontalDimBehaviour == dimensionBehaviour2
                                && constraintWidget.mMatchConstraintDefaultWidth == 0
                                && constraintWidget.mDimensionRatio == 0.0f
                                && constraintWidget.isRatioValid(0))
                        || (
                        horizontalDimBehaviour == dimensionBehaviour2
                                && constraintWidget.mMatchConstraintDefaultWidth == 1
                                && constraintWidget.isRatioDimensionFixed(0, constraintWidget.getWidth()))
        ;
        boolean widthStartResolvable =
                verticalDimBehaviour == dimensionBehaviour
                        || constraintWidget.isResolvedVertically()
                        || verticalDimBehaviour == dimensionBehaviour3
                        || (
                        verticalDimBehaviour == dimensionBehaviour2
                                && constraintWidget.mMatchConstraintDefaultHeight == 0
                                && constraintWidget.mDimensionRatio == 0.0f
                                && constraintWidget.isRatioValid(1))
                        || (
                        verticalDimBehaviour == dimensionBehaviour2
                                && constraintWidget.mMatchConstraintDefaultHeight == 1
                                && constraintWidget.isRatioDimensionFixed(1, constraintWidget.getHeight()))
        ;
        // True when a ratio is set and either axis resolves, or when both axes resolve. Example:
        // fixed width plus an unresolved match-constraint height in mode 2 gives true and false,
        // so the result is false. With a ratio of 1.5 the same widget gives true.
        if ((constraintWidget.mDimensionRatio > 0.0f
                && (widthStartResolvable || heightStartResolvable))
                || (widthStartResolvable && heightStartResolvable))
            return true;
        return false;
    }

    /**
     * Places the widgets hanging off this widget's left and right anchors, then recurses into each
     * one it places. i2 grows by one per level of recursion, and z is passed along unchanged.
     */
    public static void solveHorizontal(int i2, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget, boolean z) {
        ConstraintAnchor constraintAnchor;
        boolean heightStartResolvable;
        ConstraintAnchor constraintAnchor2;
        // Skips a widget already completed on this axis. The flag is set only after both anchor
        // lists have been walked.
        if (constraintWidget.mHorizontalSolvingPass) return;
        // Containers are never measured here. Other deferred widgets are measured first when
        // needsDeferredResolve allows it.
        if (!(constraintWidget instanceof ConstraintWidgetContainer) && constraintWidget.isDeferred() && needsDeferredResolve(constraintWidget)) {
            ConstraintWidgetContainer.measure(constraintWidget, measureStrategy, new ConstraintMeasurer.Measure());
        }
        ConstraintAnchor constraintAnchor3 = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.LEFT);
        ConstraintAnchor constraintAnchor4 = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.RIGHT);
        int resolvedValue = constraintAnchor3.getResolvedValue();
        int resolvedValue2 = constraintAnchor4.getResolvedValue();
        // mTargets holds other widgets' anchors that connect to this left anchor, and each owner
        // is a dependent to place. Nothing propagates until the left anchor has a final value.
        HashSet<ConstraintAnchor> hashSet = constraintAnchor3.mTargets;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        if (hashSet != null && constraintAnchor3.mHasFinalValue) {
            for (ConstraintAnchor next : hashSet) {
                ConstraintWidget constraintWidget2 = next.mOwner;
                int i3 = i2 + 1;
                boolean needsDeferredResolve = needsDeferredResolve(constraintWidget2);
                ConstraintAnchor constraintAnchor5 = constraintWidget2.mLeft;
                ConstraintAnchor constraintAnchor6 = constraintWidget2.mRight;
                if (constraintWidget2.isDeferred() && needsDeferredResolve) {
                    ConstraintWidgetContainer.measure(constraintWidget2, measureStrategy, new ConstraintMeasurer.Measure());
                }
                // True when the dependent is bound on both sides and the target of its opposite
                // side is already final, so both ends of its span are known.
                if (next == constraintAnchor5 && (constraintAnchor = constraintAnchor6.mTarget) != null && constraintAnchor.mHasFinalValue) {
                    heightStartResolvable = true;
                } else {
                    heightStartResolvable = next == constraintAnchor6 && (constraintAnchor2 = constraintAnchor5.mTarget) != null && constraintAnchor2.mHasFinalValue;
                }
                // A match-constraint dependent that is not deferred-resolvable is placed only by
                // bias alignment. All of these must hold: min and max widths are non-negative; the
                // widget is gone (visibility 8) or in mode 0 with no ratio; it is not horizontally
                // dependent; it is outside a virtual layout; and both ends are final. Otherwise it
                // is not placed here.
                if (constraintWidget2.mListDimensionBehaviors[0] == dimensionBehaviour && !needsDeferredResolve) {
                    if (constraintWidget2.mListDimensionBehaviors[0] == dimensionBehaviour && constraintWidget2.mMatchConstraintMaxWidth >= 0 && constraintWidget2.mMatchConstraintMinWidth >= 0 && (constraintWidget2.mVisibility == 8 || (constraintWidget2.mMatchConstraintDefaultWidth == 0 && constraintWidget2.mDimensionRatio == 0.0f)) && !constraintWidget2.isHorizontallyDependent() && !constraintWidget2.mInVirtualLayout && heightStartResolvable && !constraintWidget2.isHorizontallyDependent()) {
                        alignHorizontalBias(i3, constraintWidget, measureStrategy, constraintWidget2, z);
                    }
                } else if (!constraintWidget2.isDeferred()) {
                    if (next == constraintAnchor5 && constraintAnchor6.mTarget == null) {
                        // Example: a left anchor resolved at 100, a dependent margin of 16 and a
                        // width of 50 give a frame from 116 to 166.
                        int margin = constraintAnchor5.getMargin() + resolvedValue;
                        constraintWidget2.setHorizontalFrame(margin, constraintWidget2.getWidth() + margin);
                        solveHorizontal(i3, measureStrategy, constraintWidget2, z);
                    } else if (next == constraintAnchor6 && constraintAnchor5.mTarget == null) {
                        // The dependent's right edge sits one margin before this anchor. Resolved
                        // 100, margin 8 and width 40 give 52 to 92.
                        int margin2 = resolvedValue - constraintAnchor6.getMargin();
                        constraintWidget2.setHorizontalFrame(margin2 - constraintWidget2.getWidth(), margin2);
                        solveHorizontal(i3, measureStrategy, constraintWidget2, z);
                    } else if (heightStartResolvable && !constraintWidget2.isHorizontallyDependent()) {
                        centerHorizontal(i3, measureStrategy, constraintWidget2, z);
                    }
                }
            }
        }

        // A guideline neither propagates from its right anchor nor is marked as solved
        if (constraintWidget instanceof Guideline) {
            return;
        }
        // Same placement rules for dependents of the right anchor, measured from its resolved
        // value.
        if (constraintAnchor4.mTargets != null && constraintAnchor4.mHasFinalValue) {
            for (ConstraintAnchor next2 : constraintAnchor4.mTargets) {
                ConstraintWidget constraintWidget3 = next2.mOwner;
                int i4 = i2 + 1;
                boolean needsDeferredResolve2 = needsDeferredResolve(constraintWidget3);
                ConstraintAnchor constraintAnchor7 = constraintWidget3.mLeft;
                ConstraintAnchor constraintAnchor8 = constraintWidget3.mRight;
                if (constraintWidget3.isDeferred() && needsDeferredResolve2) {
                    ConstraintWidgetContainer.measure(constraintWidget3, measureStrategy, new ConstraintMeasurer.Measure());
                }
                boolean z2 = (next2 == constraintAnchor7 && constraintAnchor8.mTarget != null && constraintAnchor8.mTarget.mHasFinalValue)
                        || (next2 == constraintAnchor8 && constraintAnchor7.mTarget != null && constraintAnchor7.mTarget.mHasFinalValue);
                if (constraintWidget3.mListDimensionBehaviors[0] == dimensionBehaviour && !needsDeferredResolve2) {
                    if (constraintWidget3.mListDimensionBehaviors[0] == dimensionBehaviour && constraintWidget3.mMatchConstraintMaxWidth >= 0 && constraintWidget3.mMatchConstraintMinWidth >= 0) {
                        if ((constraintWidget3.mVisibility == 8 || (constraintWidget3.mMatchConstraintDefaultWidth == 0 && constraintWidget3.mDimensionRatio == 0.0f)) && !constraintWidget3.isHorizontallyDependent() && !constraintWidget3.mInVirtualLayout && z2 && !constraintWidget3.isHorizontallyDependent()) {
                            alignHorizontalBias(i4, constraintWidget, measureStrategy, constraintWidget3, z);
                        }
                    }
                } else if (!constraintWidget3.isDeferred()) {
                    if (next2 == constraintAnchor7 && constraintAnchor8.mTarget == null) {
                        int margin3 = constraintAnchor7.getMargin() + resolvedValue2;
                        constraintWidget3.setHorizontalFrame(margin3, constraintWidget3.getWidth() + margin3);
                        solveHorizontal(i4, measureStrategy, constraintWidget3, z);
                    } else if (next2 == constraintAnchor8 && constraintAnchor7.mTarget == null) {
                        int margin4 = resolvedValue2 - constraintAnchor8.getMargin();
                        constraintWidget3.setHorizontalFrame(margin4 - constraintWidget3.getWidth(), margin4);
                        solveHorizontal(i4, measureStrategy, constraintWidget3, z);
                    } else if (z2 && !constraintWidget3.isHorizontallyDependent()) {
                        centerHorizontal(i4, measureStrategy, constraintWidget3, z);
                    }
                }
            }
        }
        // Marks the horizontal pass done, so later calls for this widget return immediately.
        constraintWidget.mHorizontalSolvingPass = true;
    }

    /**
     * Centers the widget between its two anchor targets using its horizontal bias. Both left and
     * right must have targets, because they are dereferenced without a check.
     */
    public static void centerHorizontal(int i2, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget, boolean z) {
        float f;
        float f2;
        float f3 = constraintWidget.mHorizontalBiasPercent;
        ConstraintAnchor constraintAnchor = constraintWidget.mLeft;
        int resolvedValue = constraintAnchor.mTarget.getResolvedValue();
        ConstraintAnchor constraintAnchor2 = constraintWidget.mRight;
        int resolvedValue2 = constraintAnchor2.mTarget.getResolvedValue();
        int margin = constraintAnchor.getMargin() + resolvedValue;
        int margin2 = resolvedValue2 - constraintAnchor2.getMargin();
        // When both targets resolve to the same point, the margins are dropped and the bias is
        // forced to one half. Example: targets at 100 with width 40 give 80 to 120.
        if (resolvedValue == resolvedValue2) {
            margin = resolvedValue;
            margin2 = resolvedValue2;
            f = 0.5f;
        } else {
            f = f3;
        }
        int width = constraintWidget.getWidth();
        // Free space left after the width. With reversed bounds it is measured the other way
        // round.
        int i = margin2 - margin - width;
        if (margin > margin2) {
            i = (margin - margin2) - width;
        }
        // Positive space is rounded by adding one half before truncation, and negative space is
        // truncated toward zero. Example: bounds 10 and 190, width 80 and bias 0.3 give space 100,
        // offset 30 and a frame from 40 to 120.
        if (i > 0) {
            f2 = (f * i) + 0.5f;
        } else {
            f2 = i * f;
        }
        int i3 = margin + ((int) f2);
        int i4 = width + i3;
        // With reversed bounds the end is start minus width, so the frame runs backwards.
        if (margin > margin2) {
            i4 = i3 - width;
        }
        constraintWidget.setHorizontalFrame(i3, i4);
        // Recurses so the newly placed widget's own dependents get resolved.
        solveHorizontal(i2 + 1, measureStrategy, constraintWidget, z);
    }

    /**
     * Sizes and positions match-constraint dependent constraintWidget2 between its final targets.
     * constraintWidget is the widget it was reached from, and it supplies the reference width for
     * mode 2.
     */
    public static void alignHorizontalBias(int i2, ConstraintWidget constraintWidget, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget2, boolean z) {
        int i;
        float f = constraintWidget2.mHorizontalBiasPercent;
        ConstraintAnchor constraintAnchor = constraintWidget2.mLeft;
        int resolvedValue = constraintAnchor.mTarget.getResolvedValue() + constraintAnchor.getMargin();
        ConstraintAnchor constraintAnchor2 = constraintWidget2.mRight;
        int resolvedValue2 = constraintAnchor2.mTarget.getResolvedValue() - constraintAnchor2.getMargin();
        // The bounds are the left target plus its margin and the right target minus its margin. If
        // the bounds cross, nothing is set and recursion stops on this path.
        if (resolvedValue2 >= resolvedValue) {
            int width = constraintWidget2.getWidth();
            // A gone widget keeps its current width, without min or max clamping.
            if (constraintWidget2.mVisibility != 8) {
                int i3 = constraintWidget2.mMatchConstraintDefaultWidth;
                // Mode 2 uses bias times one half of the reference width. The reference is the
                // source itself when it is a container, otherwise the source's parent, which must
                // then be non-null. Mode 0 fills the space between the bounds.
                if (i3 == 2) {
                    if (constraintWidget instanceof ConstraintWidgetContainer) {
                        i = constraintWidget.getWidth();
                    } else {
                        i = constraintWidget.mParent.getWidth();
                    }
                    width = (int) (constraintWidget2.mHorizontalBiasPercent * 0.5f * i);
                } else if (i3 == 0) {
                    width = resolvedValue2 - resolvedValue;
                }
                // Raised to the minimum, and lowered to the maximum only when that maximum is
                // positive, so a maximum of 0 means no cap.
                int max = Math.max(constraintWidget2.mMatchConstraintMinWidth, width);
                int i4 = constraintWidget2.mMatchConstraintMaxWidth;
                if (i4 > 0) {
                    max = Math.min(i4, max);
                }
                width = max;
            }
            // Start is the lower bound plus bias times the leftover space, rounded by adding one
            // half. Example: bounds 20 and 220, mode 0, maximum 120 and bias 0.5 give width 120,
            // offset 40 and a frame from 60 to 180.
            int i5 = resolvedValue + ((int) ((f * ((resolvedValue2 - resolvedValue) - width)) + 0.5f));
            constraintWidget2.setHorizontalFrame(i5, i5 + width);
            solveHorizontal(i2 + 1, measureStrategy, constraintWidget2, z);
        }
    }

    /**
     * Vertical counterpart of solveHorizontal for top and bottom dependents, followed by the
     * dependents tied to this widget's baseline.
     */
    public static void solveVertical(int i2, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget) {
        boolean z;
        ConstraintAnchor constraintAnchor;
        if (constraintWidget.mVerticalSolvingPass) return;
        if (!(constraintWidget instanceof ConstraintWidgetContainer) && constraintWidget.isDeferred() && needsDeferredResolve(constraintWidget)) {
            ConstraintWidgetContainer.measure(constraintWidget, measureStrategy, new ConstraintMeasurer.Measure());
        }
        ConstraintAnchor constraintAnchor3 = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.TOP);
        ConstraintAnchor constraintAnchor4 = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.BOTTOM);
        int resolvedValue = constraintAnchor3.getResolvedValue();
        int resolvedValue2 = constraintAnchor4.getResolvedValue();
        HashSet<ConstraintAnchor> hashSet = constraintAnchor3.mTargets;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        if (hashSet != null && constraintAnchor3.mHasFinalValue) {
            for (ConstraintAnchor next : hashSet) {
                ConstraintWidget constraintWidget2 = next.mOwner;
                int i3 = i2 + 1;
                boolean needsDeferredResolve = needsDeferredResolve(constraintWidget2);
                ConstraintAnchor constraintAnchor5 = constraintWidget2.mTop;
                ConstraintAnchor constraintAnchor6 = constraintWidget2.mBottom;
                if (constraintWidget2.isDeferred() && needsDeferredResolve) {
                    ConstraintWidgetContainer.measure(constraintWidget2, measureStrategy, new ConstraintMeasurer.Measure());
                }
                // Inverted form of the horizontal test. It is true when the dependent is bound on
                // both sides and its opposite target is final.
                if (next != constraintAnchor5 || (constraintAnchor = constraintAnchor6.mTarget) == null || !constraintAnchor.mHasFinalValue) {
                    z = next == constraintAnchor6 && constraintAnchor5.mTarget != null && constraintAnchor5.mTarget.mHasFinalValue;
                } else {
                    z = true;
                }
                // Same bias-alignment eligibility as the horizontal case, using heights and
                // vertical dependency.
                if (constraintWidget2.mListDimensionBehaviors[1] == dimensionBehaviour && !needsDeferredResolve) {
                    if (constraintWidget2.mListDimensionBehaviors[1] == dimensionBehaviour && constraintWidget2.mMatchConstraintMaxHeight >= 0 && constraintWidget2.mMatchConstraintMinHeight >= 0) {
                        if ((constraintWidget2.mVisibility == 8 || (constraintWidget2.mMatchConstraintDefaultHeight == 0 && constraintWidget2.mDimensionRatio == 0.0f)) && !constraintWidget2.isVerticallyDependent() && !constraintWidget2.mInVirtualLayout && z && !constraintWidget2.isVerticallyDependent()) {
                            alignVerticalBias(i3, constraintWidget, measureStrategy, constraintWidget2);
                        }
                    }
                } else if (!constraintWidget2.isDeferred()) {
                    if (next == constraintAnchor5 && constraintAnchor6.mTarget == null) {
                        // Top-only dependent: its frame starts one margin below this anchor.
                        // Resolved 50, margin 10 and height 30 give 60 to 90.
                        int margin = constraintAnchor5.getMargin() + resolvedValue;
                        constraintWidget2.setVerticalFrame(margin, constraintWidget2.getHeight() + margin);
                        solveVertical(i3, measureStrategy, constraintWidget2);
                    } else if (next == constraintAnchor6 && constraintAnchor5.mTarget == null) {
                        // Bottom-only dependent: its frame ends one margin above this anchor.
                        int margin2 = resolvedValue - constraintAnchor6.getMargin();
                        constraintWidget2.setVerticalFrame(margin2 - constraintWidget2.getHeight(), margin2);
                        solveVertical(i3, measureStrategy, constraintWidget2);
                    } else if (z && !constraintWidget2.isVerticallyDependent()) {
                        centerVertical(i3, measureStrategy, constraintWidget2);
                    }
                }
            }
        }

        // A guideline neither propagates from its bottom and baseline anchors nor is marked as solved
        if (constraintWidget instanceof Guideline) {
            return;
        }
        // Dependents of the bottom anchor, placed from its resolved value.
        if (constraintAnchor4.mTargets != null && constraintAnchor4.mHasFinalValue) {
            for (ConstraintAnchor next2 : constraintAnchor4.mTargets) {
                ConstraintWidget constraintWidget3 = next2.mOwner;
                int i4 = i2 + 1;
                boolean needsDeferredResolve2 = needsDeferredResolve(constraintWidget3);
                ConstraintAnchor constraintAnchor9 = constraintWidget3.mTop;
                ConstraintAnchor constraintAnchor10 = constraintWidget3.mBottom;
                if (constraintWidget3.isDeferred() && needsDeferredResolve2) {
                    ConstraintWidgetContainer.measure(constraintWidget3, measureStrategy, new ConstraintMeasurer.Measure());
                }
                boolean z2 = (next2 == constraintAnchor9 && constraintAnchor10.mTarget != null && constraintAnchor10.mTarget.mHasFinalValue)
                        || (next2 == constraintAnchor10 && constraintAnchor9.mTarget != null && constraintAnchor9.mTarget.mHasFinalValue);
                if (constraintWidget3.mListDimensionBehaviors[1] == dimensionBehaviour && !needsDeferredResolve2) {
                    if (constraintWidget3.mListDimensionBehaviors[1] == dimensionBehaviour && constraintWidget3.mMatchConstraintMaxHeight >= 0 && constraintWidget3.mMatchConstraintMinHeight >= 0) {
                        if ((constraintWidget3.mVisibility == 8 || (constraintWidget3.mMatchConstraintDefaultHeight == 0 && constraintWidget3.mDimensionRatio == 0.0f)) && !constraintWidget3.isVerticallyDependent() && !constraintWidget3.mInVirtualLayout && z2 && !constraintWidget3.isVerticallyDependent()) {
                            alignVerticalBias(i4, constraintWidget, measureStrategy, constraintWidget3);
                        }
                    }
                } else if (!constraintWidget3.isDeferred()) {
                    if (next2 == constraintAnchor9 && constraintAnchor10.mTarget == null) {
                        int margin3 = constraintAnchor9.getMargin() + resolvedValue2;
                        constraintWidget3.setVerticalFrame(margin3, constraintWidget3.getHeight() + margin3);
                        solveVertical(i4, measureStrategy, constraintWidget3);
                    } else if (next2 == constraintAnchor10 && constraintAnchor9.mTarget == null) {
                        int margin4 = resolvedValue2 - constraintAnchor10.getMargin();
                        constraintWidget3.setVerticalFrame(margin4 - constraintWidget3.getHeight(), margin4);
                        solveVertical(i4, measureStrategy, constraintWidget3);
                    } else if (z2 && !constraintWidget3.isVerticallyDependent()) {
                        centerVertical(i4, measureStrategy, constraintWidget3);
                    }
                }
            }
        }

        // A baseline dependent is placed only if it is non-match-constraint vertically or
        // deferred-resolvable, is not deferred, and connects through its own baseline.
        ConstraintAnchor constraintAnchor13 = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.BASELINE);
        HashSet<ConstraintAnchor> hashSet2 = constraintAnchor13.mTargets;
        if (hashSet2 != null && constraintAnchor13.mHasFinalValue) {
            int resolvedValue3 = constraintAnchor13.getResolvedValue();
            Iterator<ConstraintAnchor> it3 = constraintAnchor13.mTargets.iterator();

            while (it3.hasNext()) {
                ConstraintAnchor next3 = it3.next();
                ConstraintWidget constraintWidget4 = next3.mOwner;
                int i5 = i2 + 1;
                boolean needsDeferredResolve3 = needsDeferredResolve(constraintWidget4);
                ConstraintAnchor constraintAnchor14 = constraintWidget4.mBaseline;
                if (constraintWidget4.isDeferred() && needsDeferredResolve3) {
                    ConstraintWidgetContainer.measure(constraintWidget4, measureStrategy, new ConstraintMeasurer.Measure());
                }
                if (constraintWidget4.mListDimensionBehaviors[1] != dimensionBehaviour || needsDeferredResolve3) {
                    if (!constraintWidget4.isDeferred() && next3 == constraintAnchor14) {
                        int margin5 = next3.getMargin() + resolvedValue3;
                        // The top is the baseline position minus the baseline distance, and the
                        // bottom adds the height; all three anchors become final. Example:
                        // baseline 300, margin 0, distance 12 and height 40 give top 288 and
                        // bottom 328.
                        if (constraintWidget4.mHasBaseline) {
                            int i6 = margin5 - constraintWidget4.mBaselineDistance;
                            int height = constraintWidget4.mHeight + i6;
                            constraintWidget4.mY = i6;
                            constraintWidget4.mTop.setFinalValue(i6);
                            constraintWidget4.mBottom.setFinalValue(height);
                            constraintAnchor14.setFinalValue(margin5);
                            constraintWidget4.mResolvedVertical = true;
                        }
                        // Recursion happens whether or not the widget has a baseline.
                        solveVertical(i5, measureStrategy, constraintWidget4);
                    }
                }
            }
        }
        // Marks the vertical pass done.
        constraintWidget.mVerticalSolvingPass = true;
    }

    /**
     * Vertical centering works like centerHorizontal, except that reversed bounds place the start
     * at the first bound minus the offset.
     */
    public static void centerVertical(int i2, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget) {
        float f;
        float height;
        float f3 = constraintWidget.mVerticalBiasPercent;
        ConstraintAnchor constraintAnchor = constraintWidget.mTop;
        int resolvedValue = constraintAnchor.mTarget.getResolvedValue();
        ConstraintAnchor constraintAnchor2 = constraintWidget.mBottom;
        int resolvedValue2 = constraintAnchor2.mTarget.getResolvedValue();
        int margin = constraintAnchor.getMargin() + resolvedValue;
        int margin2 = resolvedValue2 - constraintAnchor2.getMargin();
        if (resolvedValue == resolvedValue2) {
            margin = resolvedValue;
            margin2 = resolvedValue2;
            f = 0.5f;
        } else {
            f = f3;
        }
        int height2 = constraintWidget.getHeight();
        int i = margin2 - margin - height2;
        if (margin > margin2) {
            i = (margin - margin2) - height2;
        }
        if (i > 0) {
            height = (f * i) + 0.5f;
        } else {
            height = i * f;
        }
        int i3 = margin + ((int) height);
        int i4 = height2 + i3;
        // Example: bounds 200 and 100, height 40 and bias 0.5 give space 60, offset 30, start 170
        // and end 130.
        if (margin > margin2) {
            i3 = margin - ((int) height);
            i4 = i3 - height2;
        }
        constraintWidget.setVerticalFrame(i3, i4);
        solveVertical(i2 + 1, measureStrategy, constraintWidget);
    }

    /**
     * Vertical counterpart of alignHorizontalBias. Bounds come from the top and bottom targets
     * with their margins, the height is chosen by mode and clamped, and the start is offset by
     * bias.
     */
    public static void alignVerticalBias(int i2, ConstraintWidget constraintWidget, ConstraintMeasurer.MeasureStrategy measureStrategy, ConstraintWidget constraintWidget2) {
        int i;
        float f = constraintWidget2.mVerticalBiasPercent;
        ConstraintAnchor constraintAnchor = constraintWidget2.mTop;
        int resolvedValue = constraintAnchor.mTarget.getResolvedValue() + constraintAnchor.getMargin();
        ConstraintAnchor constraintAnchor2 = constraintWidget2.mBottom;
        int resolvedValue2 = constraintAnchor2.mTarget.getResolvedValue() - constraintAnchor2.getMargin();
        if (resolvedValue2 >= resolvedValue) {
            int height = constraintWidget2.getHeight();
            if (constraintWidget2.mVisibility != 8) {
                int i3 = constraintWidget2.mMatchConstraintDefaultHeight;
                if (i3 == 2) {
                    if (constraintWidget instanceof ConstraintWidgetContainer) {
                        i = constraintWidget.getHeight();
                    } else {
                        i = constraintWidget.mParent.getHeight();
                    }
                    height = (int) (constraintWidget2.mVerticalBiasPercent * 0.5f * i);
                } else if (i3 == 0) {
                    height = resolvedValue2 - resolvedValue;
                }
                int max = Math.max(constraintWidget2.mMatchConstraintMinHeight, height);
                int i4 = constraintWidget2.mMatchConstraintMaxHeight;
                if (i4 > 0) {
                    max = Math.min(i4, max);
                }
                height = max;
            }
            // Example: bounds 0 and 100, mode 1 with current height 40 and no cap, bias 0.25 give
            // offset 15 and a frame from 15 to 55.
            int i5 = resolvedValue + ((int) ((f * ((resolvedValue2 - resolvedValue) - height)) + 0.5f));
            constraintWidget2.setVerticalFrame(i5, i5 + height);
            solveVertical(i2 + 1, measureStrategy, constraintWidget2);
        }
    }
}
