package unnamed

import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.model.addon.InstalledAddon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts searchable addon rows into the search screen of every Trakt profile,
 * or of the default profile when no account exists.
 *
 * Creates one movie row when the addon targets "all" or "movies" and one show row
 * when it targets "all" or "tv", placed after the profile's existing search rows.
 */
internal class AddonSearchRowsInserter(private val viewModel: AddonsFragment, private val addon: InstalledAddon) {

    suspend fun insert() {
        val allAccounts = this.viewModel.traktAccountRepository.getAllAccountsSync()
        // With no accounts, the loop still runs once using an empty slug, so the rows are always
        // inserted at least once.
        val allUserSlugs = if (allAccounts.isNotEmpty()) allAccounts.map { it.userSlug } else listOf("")

        val searchTypes = mutableListOf<Pair<String, String>>()

        if (addon.targetScreen == "all" || addon.targetScreen == "movies") {
            searchTypes.add(Pair("movie", "movies"))
        }
        if (addon.targetScreen == "all" || addon.targetScreen == "tv") {
            searchTypes.add(Pair("series", "shows"))
        }

        for (profileId in allUserSlugs) {
            // The count is read once per profile, so this addon's rows get consecutive positions.
            // For example, 3 existing rows put the movie row at 4 and the show row at 5.
            val existingRowCount = this.viewModel.rowConfigDao.getRowCountForProfile(profileId, "search")

            for ((index, typeMeta) in searchTypes.withIndex()) {
                val (searchType, label) = typeMeta
                // The id combines profile, addon instance and search type, so each profile gets
                // one distinct row per addon type.
                val rowId = "${profileId}_addon_search_${addon.instanceId}_$searchType"
                // Only the "movie" type is titled Movies; every other type is titled TV Shows.
                val titleName = addon.displayName + " " + (if (searchType == "movie") "Movies" else "TV Shows")
                val rowConfig = RowConfigEntity(
                    rowId,
                    profileId,
                    "search",
                    titleName,
                    "addon_search",
                    label,
                    "portrait",
                    "addon_search:${addon.instanceId}:$searchType:top",
                    existingRowCount + index + 1,
                    existingRowCount + index + 1,
                    true,
                    false,
                    20,
                    false,
                )
                this.viewModel.rowConfigDao.insert(rowConfig)
            }
        }

        // The toast is posted on the main thread only after every profile's rows are written.
        withContext(Dispatchers.Main) { AddonAddedToastJob(viewModel, addon)(this) }
    }
}
