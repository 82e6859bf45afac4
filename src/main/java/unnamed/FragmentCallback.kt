package unnamed

import com.quadevex.ps.ui.settings.fragments.AboutFragment

/** Callbacks of the About screen; kind 0: the update dialog was left, focus goes back to its button. */
class FragmentCallback(private val fragment: AboutFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.updateDialog = null
            fragment.checkUpdateButton.post(UpdateButtonFocusTask(fragment, 0))
        }
    }
}
