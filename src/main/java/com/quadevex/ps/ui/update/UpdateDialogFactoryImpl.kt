package com.quadevex.ps.ui.update

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.quadevex.ps.data.model.UpdateInfo
import com.quadevex.ps.update.UpdateDownloadManager
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.UpdateDialog
import unnamed.UpdateDialogFactory

/** The sideload build's update dialog: it downloads and installs the release through [downloadManager]. */
@Singleton
class UpdateDialogFactoryImpl @Inject constructor(
    private val downloadManager: UpdateDownloadManager,
) : UpdateDialogFactory {
    override fun create(context: Context, updateInfo: UpdateInfo, lifecycleOwner: LifecycleOwner, onDismiss: () -> Unit): Dialog =
        UpdateDialog(context, updateInfo, downloadManager, lifecycleOwner, onDismiss)
}
