package unnamed

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.launch

/**
 * A dialog button whose action [kind] picks; [first] and [second] are what that action works on.
 * 2: remove the addon [second] from the addons screen [first]. 3: install the addon whose URL is
 * typed in [first] (an EditText) from the addons screen [second].
 */
class AddAnotherListener(private val first: Any, private val second: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            2 -> {
                val fragment = first as AddonsFragment
                val addon = second as InstalledAddon
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.addonRepository.uninstallAddon(addon.instanceId)
                        .onSuccess { ShowAddonRemovedToastJob(fragment, fragment.displayName(addon))() }
                        .onFailure { Toast.makeText(fragment.context, fragment.getString(R.string.toast_error, it.message), Toast.LENGTH_LONG).show() }
                }
            }
            3 -> {
                val url = (first as EditText).text.toString().trim()
                val fragment = second as AddonsFragment
                if (url.isNotEmpty()) fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.installAddon(url, false) }
            }
        }
    }
}
