/*
 * Focus listener for tab views that serves two screens, choosing one by type: 0 for a
 * DebridLibraryFragment and any other value for a SourcesActivity. When a tab gains focus, the
 * matching horizontal scroll container scrolls so that the tab's left edge lands 16 px in from the
 * container's left edge. If the tab has no valid layout yet, the scroll waits until it has one. On
 * both gaining and losing focus, the tab and its indicator are restyled through the screen's
 * static styleTab. The selected state passed in comes from comparing key with that screen's
 * current selection.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.quadevex.ps.R;

import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFocusListener implements View.OnFocusChangeListener {
    /**
     * A value of 0 casts target to DebridLibraryFragment; every other value casts it to
     * SourcesActivity, so target must match or the cast throws.
     */
    public final int type;
    public final View view;
    /**
     * Tab identifier that is compared with the screen's selected service or tab to decide whether
     * this tab is drawn as selected.
     */
    public final String key;
    public final Object target;
    public final View relatedView;

    public ViewFocusListener(View view, String key, Object target, View relatedView, int type) {
        this.type = type;
        this.view = view;
        this.key = key;
        this.target = target;
        this.relatedView = relatedView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                DebridLibraryFragment debridLibraryFragment = (DebridLibraryFragment) this.target;
                View tab = this.view;
                View indicator = this.relatedView;
                if (hasFocus) {
                    // getLeft is only reliable once the tab is laid out with no layout pending;
                    // otherwise the scroll is deferred to a layout-change listener.
                    if (tab.isLaidOut() && !tab.isLayoutRequested()) {
                        HorizontalScrollView horizontalScrollView = debridLibraryFragment.serviceTabsContainer;
                        // The container is a late-initialized Kotlin property, so reading it
                        // before the fragment assigns it raises an uninitialized-property
                        // exception that names it.
                        if (horizontalScrollView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceTabsContainer");
                            throw null;
                        }
                        // Example: a tab whose left is 200 scrolls the container to x=184, leaving
                        // 16 px of the preceding content in view.
                        horizontalScrollView.smoothScrollTo(tab.getLeft() - 16, 0);
                    } else {
                        // scroll once the tab has been laid out
                        tab.addOnLayoutChangeListener(new TabScrollListener(debridLibraryFragment, tab));
                    }
                }
                // Runs on focus loss as well, so focus styling is removed again; areEqual treats
                // two nulls as equal and otherwise uses equals.
                DebridLibraryFragment.styleTab(tab, indicator, Intrinsics.areEqual(this.key, debridLibraryFragment.selectedService), hasFocus);
                return;
            default:
                SourcesActivity sourcesActivity = (SourcesActivity) this.target;
                View sourceTab = this.view;
                View sourceIndicator = this.relatedView;
                if (hasFocus) {
                    // The scroll view is looked up by id on each focus gain rather than held in a
                    // field.
                    HorizontalScrollView horizontalScrollView2 = sourcesActivity.findViewById(R.id.tabs_scroll_view);
                    if (sourceTab.isLaidOut() && !sourceTab.isLayoutRequested()) {
                        horizontalScrollView2.smoothScrollTo(sourceTab.getLeft() - 16, 0);
                    } else {
                        // scroll once the tab has been laid out
                        sourceTab.post(() -> horizontalScrollView2.smoothScrollTo(sourceTab.getLeft() - 16, 0));
                    }
                }
                // Same selection rule as the library branch, this time against the activity's
                // selectedTab.
                boolean isSelected = Intrinsics.areEqual(this.key, sourcesActivity.selectedTab);
                SourcesActivity.styleTab(sourceTab, sourceIndicator, isSelected, hasFocus);
                return;
        }
    }
}
