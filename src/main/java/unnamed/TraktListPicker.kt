package unnamed

import android.content.Context
import com.quadevex.ps.R

/**
 * Picker of one entry among [options] (the user's Trakt lists and the like), each shown by its
 * label.
 */
object TraktListPicker {
    fun <T> show(context: Context, title: String, options: List<T>, label: (T) -> Any?, onPick: (T) -> Any?) {
        ThemedListDialogBuilder(context, R.style.QuadevexDialogTheme)
            .setTitle(title)
            .setItems(options.map { label(it).toString() }.toTypedArray()) { _, which -> onPick(options[which]) }
            .show()
    }
}
