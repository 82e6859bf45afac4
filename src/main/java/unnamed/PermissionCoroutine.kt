package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.ui.settings.fragments.AboutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Exports the log file to Downloads (storage permission granted or not needed) and says where it went. */
internal class PermissionCoroutine(private val fragment: AboutFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (saved, message) = withContext(Dispatchers.IO) { StorageCheckLambda(fragment)(this) }
        val text = if (saved) fragment.getString(R.string.logs_exported, message) else message
        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_LONG).show()
    }
}
