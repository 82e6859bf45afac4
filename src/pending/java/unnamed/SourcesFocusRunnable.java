/*
 * Runnable posted to move focus within the sources screen; the action code chosen at construction
 * selects the step. Action 0 checks that sources exist and that the tabs do not hold focus, then
 * posts a new action-4 task onto the list. Actions 4 and 5 smoothly select the first item and
 * focus its view. Every other code requests focus on the list. Each branch reads the activity's
 * late-initialized views when it runs and throws Kotlin's uninitialized-property exception if a
 * view it needs has not been set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.ps.ui.sources.SourcesActivity;

import java.util.Collection;

public final class SourcesFocusRunnable implements Runnable {
    public final int action;
    public final SourcesActivity activity;

    public SourcesFocusRunnable(SourcesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                SourcesActivity activity = this.activity;
                // With an empty source collection there is nothing to focus, so the task ends
                // without reading any view.
                if (!((Collection) activity.sources).isEmpty()) {
                    View sourceTabs = activity.sourceTabs;
                    if (sourceTabs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sourceTabs");
                        throw null;
                    }
                    // Move focus to the list only when nothing in the tabs holds it.
                    if (sourceTabs.findFocus() == null) {
                        // The list is read only when the tabs lack focus, so in the other case an
                        // unset list goes unnoticed here.
                        View list = activity.sourcesList;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                            throw null;
                        }
                        // Posting queues action 4 on the list's message loop, so it runs after the
                        // current work instead of inline.
                        list.post(new SourcesFocusRunnable(activity, 4));
                    }
                }
                return;
            }
            case 1: {
                // Codes 1 to 3, codes 6 to 12, and any unmatched code all perform this same plain
                // focus request on the list.
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                // requestFocus reports whether focus moved, and the result is ignored, so a list
                // that cannot take focus leaves focus where it was.
                list.requestFocus();
                return;
            }
            case 2: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 3: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 4: {
                SourcesActivity activity = this.activity;
                // The same sourcesList field is used as a leanback grid for smooth selection and
                // then as a RecyclerView for its layout manager.
                androidx.leanback.widget.m gridView = activity.sourcesList;
                if (gridView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                // Selection is set before the view lookup, so the grid's selected position becomes
                // 0 even when no row view can be focused.
                gridView.setSelectedPositionSmooth(0);
                RecyclerView recyclerView = activity.sourcesList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                // A list with no layout manager stops after the selection change and skips the
                // focus step.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // findViewByPosition returns null when row 0 has no attached view, and then
                    // only the selection moves.
                    View view = layoutManager.findViewByPosition(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                return;
            }
            case 5: {
                // Action 5 repeats action 4 step for step.
                SourcesActivity activity = this.activity;
                androidx.leanback.widget.m gridView = activity.sourcesList;
                if (gridView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                gridView.setSelectedPositionSmooth(0);
                RecyclerView recyclerView = activity.sourcesList;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    View view = layoutManager.findViewByPosition(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
                return;
            }
            case 6: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 7: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 8: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 9: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 10: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 11: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            case 12: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
            // Negative codes and codes above 12 end here and behave like action 1.
            default: {
                View list = this.activity.sourcesList;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourcesList");
                    throw null;
                }
                list.requestFocus();
                return;
            }
        }
    }
}
