/*
 * Once the watched view next lays out, this scrolls the fragment's service tabs container
 * horizontally toward the given tab.
 */
package unnamed

import android.view.View

import com.quadevex.ps.ui.library.DebridLibraryFragment

class TabScrollListener(
    val fragment: DebridLibraryFragment,
    val tab: View,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first means later layout passes do not scroll again.
        v.removeOnLayoutChangeListener(this)
        // The target x is tab.left minus 16, so a tab at 200 scrolls to 184.
        fragment.serviceTabsContainer.smoothScrollTo(tab.left - 16, 0)
    }
}
