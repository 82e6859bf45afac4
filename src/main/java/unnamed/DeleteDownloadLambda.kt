/*
 * Suspends while the fragment's download repository deletes the given download by its id.
 */
package unnamed

import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.ui.mobile.details.MobileDetailsFragment

internal suspend fun MobileDetailsFragment.deleteDownload(download: DownloadEntity) {
        downloadRepository.delete(download.id)
    }
