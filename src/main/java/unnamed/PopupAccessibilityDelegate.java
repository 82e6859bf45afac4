/*
 * Accessibility delegate that keeps the view's default node info and adds the flag that the view
 * can open a popup.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

class PopupAccessibilityDelegate extends View.AccessibilityDelegate {
    PopupAccessibilityDelegate() {
    }

    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setCanOpenPopup(true);
    }
}
