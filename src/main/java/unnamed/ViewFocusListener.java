package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.quadevex.ps.R;

import com.quadevex.ps.ui.library.DebridLibraryFragment;
import com.quadevex.ps.ui.sources.SourcesActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One focus listener shared by two screens' tab rows: type 0 serves DebridLibraryFragment, any
 * other value serves SourcesActivity, and target must be of that class or the cast fails.
 */
public final class ViewFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final View view;
    public final String key;
    public final Object target;
    public final View relatedView;

    public ViewFocusListener(View view, String str, Object obj, View view2, int i) {
        this.type = i;
        this.view = view;
        this.key = str;
        this.target = obj;
        this.relatedView = view2;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.type) {
            case 0:
                DebridLibraryFragment debridLibraryFragment = (DebridLibraryFragment) this.target;
                View view2 = this.view;
                View view3 = this.relatedView;
                if (z) {
                    // Scroll now only when layout is settled, since getLeft is not final before
                    // that.
                    if (view2.isLaidOut() && !view2.isLayoutRequested()) {
                        HorizontalScrollView horizontalScrollView = debridLibraryFragment.serviceTabsContainer;
                        if (horizontalScrollView == null) {
                            // The throw after this call ends the path even if the call returns.
                            Intrinsics.throwUninitializedPropertyAccessException("serviceTabsContainer");
                            throw null;
                        }
                        // Keeps the focused tab 16 pixels in from the left edge, e.g. a tab at
                        // left 200 scrolls to x 184.
                        horizontalScrollView.smoothScrollTo(view2.getLeft() - 16, 0);
                    } else {
                        // scroll once the tab has been laid out
                        view2.addOnLayoutChangeListener(new TabScrollListener(debridLibraryFragment, view2));
                    }
                }
                // Runs on both gaining and losing focus; the tab counts as selected when its key
                // equals the current service.
                DebridLibraryFragment.styleTab(view2, view3, Intrinsics.areEqual(this.key, debridLibraryFragment.selectedService), z);
                return;
            default:
                SourcesActivity sourcesActivity = (SourcesActivity) this.target;
                View view4 = this.view;
                View view5 = this.relatedView;
                if (z) {
                    HorizontalScrollView horizontalScrollView2 = sourcesActivity.findViewById(R.id.tabs_scroll_view);
                    if (view4.isLaidOut() && !view4.isLayoutRequested()) {
                        horizontalScrollView2.smoothScrollTo(view4.getLeft() - 16, 0);
                    } else {
                        // scroll once the tab has been laid out
                        view4.post(() -> horizontalScrollView2.smoothScrollTo(view4.getLeft() - 16, 0));
                    }
                }
                boolean b2 = Intrinsics.areEqual(this.key, sourcesActivity.selectedTab);
                SourcesActivity.styleTab(view4, view5, b2, z);
                return;
        }
    }
}
