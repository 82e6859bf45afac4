/*
 * Sorts constraint widgets into WidgetGroup lists per orientation and tests dimension behaviours.
 * resolveGroup reads the widget's group id, bp for orientation 0 and bq otherwise, then reuses,
 * merges or creates a group in arrayList, adds the widget, stores the group id on it and calls c
 * on several of its fields with the same group and list. arrayList is shared by all these calls
 * and changed in place.
 */
package unnamed;

import java.util.ArrayList;

public class WidgetGroups {
    /**
     * Finds or creates the group of the widget for the given orientation (0 horizontal,
     * 1 vertical) and pulls the widgets connected through its anchors into it.
     */
    public static WidgetGroup resolveGroup(ConstraintWidget constraintWidget, int orientation, ArrayList<WidgetGroup> arrayList, WidgetGroup group) {
        int groupId;
        if (orientation == 0) {
            groupId = constraintWidget.bp;
        } else {
            groupId = constraintWidget.bq;
        }
        // Taken when the widget has an id and either no group was passed or the passed group has
        // another id; if no entry in arrayList has that id, group stays as passed.
        if (groupId != -1 && (group == null || groupId != group.b)) {
            // The widget already belongs to another group: merge the given group into it.
            for (int index = 0; index < arrayList.size(); index++) {
                WidgetGroup candidate = arrayList.get(index);
                if (candidate.b == groupId) {
                    if (group != null) {
                        // The passed group is handed to the matching candidate, dropped from the
                        // list, and the candidate becomes the result.
                        group.c(orientation, candidate);
                        arrayList.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget already carries the passed group's id, so the group is returned
            // unchanged.
            return group;
        }
        // Reached when the widget had no id (-1) and no group was passed, or a null group found no
        // list entry with the widget's id.
        if (group == null) {
            if (constraintWidget instanceof HelperWidget) {
                // A helper joins the first group that one of its widgets already belongs to.
                HelperWidget helper = (HelperWidget) constraintWidget;
                // Stays -1 if no child has an id for this orientation; then a new group is created
                // below.
                int helperGroupId = -1;
                for (int index = 0; index < helper.bs; index++) {
                    ConstraintWidget child = helper.br[index];
                    if (orientation == 0 && child.bp != -1) {
                        helperGroupId = child.bp;
                        break;
                    }
                    if (orientation == 1 && child.bq != -1) {
                        helperGroupId = child.bq;
                        break;
                    }
                }
                if (helperGroupId != -1) {
                    for (int index = 0; index < arrayList.size(); index++) {
                        WidgetGroup candidate = arrayList.get(index);
                        if (candidate.b == helperGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.a = new ArrayList<>();
                group.d = null;
                group.e = -1;
                // Ids come from the shared counter f, post-incremented: with f at 3 this group
                // gets id 3 and f becomes 4.
                group.b = WidgetGroup.f++;
                group.c = orientation;
            }
            arrayList.add(group);
        }
        int id = group.b;
        ArrayList widgets = group.a;
        // Repeated calls for a widget already in the group return without adding it again or
        // calling c again.
        if (widgets.contains(constraintWidget)) {
            return group;
        }
        widgets.add(constraintWidget);
        if (constraintWidget instanceof Guideline) {
            Guideline guideline = (Guideline) constraintWidget;
            // A Guideline also calls c on bu with the other orientation: bv 0 gives 1, any other
            // bv gives 0.
            guideline.bu.c(guideline.bv == 0 ? 1 : 0, group, arrayList);
        }
        // The id is stored before the c calls, so a later resolveGroup for this widget and group
        // returns at the early exit.
        if (orientation == 0) {
            constraintWidget.bp = id;
            constraintWidget.aj.c(orientation, group, arrayList);
            constraintWidget.al.c(orientation, group, arrayList);
        } else {
            constraintWidget.bq = id;
            constraintWidget.ak.c(orientation, group, arrayList);
            constraintWidget.an.c(orientation, group, arrayList);
            constraintWidget.am.c(orientation, group, arrayList);
        }
        // aq is passed on for both orientations, after the orientation-specific fields.
        constraintWidget.aq.c(orientation, group, arrayList);
        return group;
    }

    /**
     * True when either axis of the widget is FIXED or WRAP_CONTENT, or is MATCH_PARENT while that
     * layout axis is not WRAP_CONTENT. Example: horizontal MATCH_PARENT in a WRAP_CONTENT layout
     * fails for that axis, so the vertical axis alone decides.
     */
    public static boolean hasDependentDimension(ConstraintWidget.DimensionBehaviour layoutHorizontal, ConstraintWidget.DimensionBehaviour layoutVertical, ConstraintWidget.DimensionBehaviour widgetHorizontal, ConstraintWidget.DimensionBehaviour widgetVertical) {
        boolean horizontalMatches = widgetHorizontal == ConstraintWidget.DimensionBehaviour.FIXED || widgetHorizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || widgetHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && layoutHorizontal != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        boolean verticalMatches = widgetVertical == ConstraintWidget.DimensionBehaviour.FIXED || widgetVertical == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || widgetVertical == matchParent && layoutVertical != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        return horizontalMatches || verticalMatches;
    }
}
