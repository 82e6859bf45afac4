package unnamed

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.quadevex.ps.data.model.UpdateInfo

/** Builds the dialog that offers an update; [onDismiss] runs when the user leaves it without updating. */
interface UpdateDialogFactory {
    fun create(context: Context, updateInfo: UpdateInfo, lifecycleOwner: LifecycleOwner, onDismiss: () -> Unit): Dialog
}
