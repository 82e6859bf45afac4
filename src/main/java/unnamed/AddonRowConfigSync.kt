package unnamed

import android.widget.Toast
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import com.quadevex.ps.data.model.addon.StremioCatalog
import com.quadevex.ps.data.repository.ScreenConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext


internal class AddonRowConfigSync(
    private val host: AddonsFragment,
    private val profileSlugs: List<String>,
    private val catalogs: List<StremioCatalog>,
    private val addon: InstalledAddon
) {
    /**
     * Creates a row config for every catalog of the add-on, for each account slug and each entry of
     * [profileSlugs], placed after the rows that already exist there.
     *
     * If the row limit check returns a message for any account, that message is shown
     * on the main thread and nothing is inserted. Otherwise the rows are inserted and their count is
     * shown.
     */
    suspend operator fun invoke() {
        val addonDao = host.traktAccountRepository
        val allAccounts = addonDao.getAllAccountsSync()
        // With no accounts, the loops still run once, under the local profile.
        val userSlugs = if (allAccounts.isNotEmpty()) allAccounts.map { it.userSlug } else listOf(ScreenConfigRepository.DEFAULT_PROFILE)

        val entries = mutableListOf<RowConfigEntity>()
        for (userSlug in userSlugs) {
            for (profileSlug in profileSlugs) {
                val slug = profileSlug
                // The count is read once per account and profile, so new rows follow the existing
                // ones: with 3 rows, catalogs 0 and 1 get positions 4 and 5.
                val existingRowsCount = host.rowConfigDao.getRowCountForProfile(userSlug, slug)
                catalogs.forEachIndexed { catalogIndex, catalog ->
                    val stableId = "${userSlug}_addon_${addon.instanceId}_${catalog.type}_${catalog.id}_${slug}"
                    val title = catalog.name ?: "${addon.displayName} - ${catalog.id}"
                    val position = existingRowsCount + catalogIndex + 1
                    // Only "movie" and "series" map to a media type; any other catalog type gets
                    // null.
                    val mediaType = when (catalog.type) {
                        "movie" -> "movies"
                        "series" -> "shows"
                        else -> null
                    }
                    val endpoint = "addon_catalog:${addon.instanceId}:${catalog.type}:${catalog.id}"

                    val pageSize = catalog.effectivePageSize
                    val entry = RowConfigEntity(
                        stableId,
                        userSlug,
                        slug,
                        title,
                        "addon_catalog",
                        mediaType,
                        "portrait",
                        endpoint,
                        position,
                        position,
                        true,
                        false,
                        pageSize,
                        false
                    )
                    entries.add(entry)
                }
            }
        }

        for (userSlug in userSlugs) {
            val forUser = entries.filter { it.profileSlug == userSlug }
            val countByType = forUser.groupBy { it.screenType }.mapValues { it.value.size }
            if (countByType.isNotEmpty()) {
                // The first account that gets a message stops the whole sync.
                host.screenConfigRepository.checkRowLimitsByScreen(userSlug, countByType)?.let {
                    withContext(Dispatchers.Main) { Toast.makeText(host.context, it, Toast.LENGTH_LONG).show() }
                    return
                }
            }
        }
        // Rows are inserted only after every account passed its check, so either all are written
        // or none; the repository pushes them to the cloud copy the next start restores.
        host.screenConfigRepository.insertRows(entries)
        withContext(Dispatchers.Main) {
            Toast.makeText(host.context, host.getString(R.string.addon_catalogs_added, catalogs.size), Toast.LENGTH_SHORT).show()
        }
    }
}
