package unnamed

import android.view.ViewGroup
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment

/**
 * The view jobs the phone details state collector posts after applying a state. Kind 0 scrolls
 * to the episode list once it is filled, 1 puts the focus on the play button after the first
 * state, 2 keeps the page at the top and 3 does the same and gives focus back to the page.
 */
class DetailsRunnable(private val fragment: MobileDetailsFragment, private val kind: Int) : Runnable {
    override fun run() {
        // The view may be gone by the time a posted job runs.
        val binding = fragment._binding ?: return
        when (kind) {
            0 -> binding.detailsScrollView.smoothScrollTo(0, binding.seasonsSection.top)
            1 -> binding.playButton.requestFocus()
            2 -> binding.detailsScrollView.scrollTo(0, 0)
            else -> {
                binding.detailsScrollView.scrollTo(0, 0)
                binding.detailsScrollView.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                fragment.pendingRunnable = null
            }
        }
    }
}
