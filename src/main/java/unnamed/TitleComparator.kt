package unnamed

import com.quadevex.ps.data.local.entity.DownloadEntity
import java.util.Locale

/**
 * A comparator that sorts [DownloadEntity] objects by their title in a case-insensitive manner.
 */
class TitleComparator : Comparator<DownloadEntity> {
    /**
     * Lowercasing uses the device default locale, so the order of some letters can differ between
     * locales.
     */
    override fun compare(a: DownloadEntity, b: DownloadEntity): Int =
        compareValues(a.title.lowercase(Locale.getDefault()), b.title.lowercase(Locale.getDefault()))
}
