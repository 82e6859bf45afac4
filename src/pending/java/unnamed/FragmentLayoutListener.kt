/*
 * One-shot layout listener: on the first layout change it unregisters itself and enables owner.a
 * only when navState is both slideable and open.
 */
package unnamed

import android.view.View

class FragmentLayoutListener(
    val owner: androidx.navigation.fragment.a,
    val navState: PaneLayout
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first keeps later layouts from toggling the state again.
        view.removeOnLayoutChangeListener(this)
        owner.a!!.setEnabled(navState.isSlideable && navState.isOpen())
    }
}
