package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.service.StremioAddonService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Fragment for managing installed Stremio addons (Android TV).
 */
@AndroidEntryPoint
class AddonsFragment : BaseHiltFragment() {

    @Inject
    lateinit var addonRepository: AddonRepository

    @Inject
    lateinit var stremioAddonService: StremioAddonService

    @Inject
    lateinit var rowConfigDao: RowConfigDao

    @Inject
    lateinit var featureGateManager: FeatureGateManager

    @Inject
    lateinit var addonInstaller: AddonInstaller

    @Inject
    lateinit var screenConfigRepository: ScreenConfigRepository

    private lateinit var addonsList: VerticalGridView
    private lateinit var adapter: AddonAdapter
    /**
     * Replaced on every emission of the addons flow; displayName counts duplicates against this
     * list.
     */
    private var installedAddons: List<InstalledAddonEntity> = emptyList()

    private val defaultAddons = listOf(
        PopularAddon(
            id = "com.stremio.opensubtitlesv3",
            name = "OpenSubtitles",
            description = "Subtitles from OpenSubtitles.com",
            manifestUrl = "https://opensubtitles-v3.strem.io/manifest.json"
        ),
        PopularAddon(
            id = "community.cinemeta",
            name = "Cinemeta",
            description = "Movie and TV show metadata",
            manifestUrl = "https://v3-cinemeta.strem.io/manifest.json"
        ),
        PopularAddon(
            id = "community.public.domain.movies",
            name = "Public Domain Movies",
            description = "Free public domain movies",
            manifestUrl = "https://public-domain-movies-addon.strem.io/manifest.json"
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_addons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addonsList = view.findViewById(R.id.addons_list)

        // -1f is the leanback value that disables percentage offsets, so items align to the low
        // window edge alone.
        addonsList.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        addonsList.windowAlignmentOffsetPercent = -1f
        addonsList.itemAlignmentOffsetPercent = -1f

        // Callbacks are passed by position, so their order must follow AddonAdapter's constructor;
        // empty lambdas are no-ops.
        adapter = AddonAdapter(
            {
                findNavController().navigate(R.id.searchFragment)
            },
            { },
            { },
            { addon ->
                findNavController().navigate(
                    R.id.addonManageFragment,
                    Bundle().apply { putLong("addonId", addon.id) }
                )
            },
            {
                findNavController().navigate(R.id.backupFragment)
            },
            { },
            { addon -> addon.displayName() },
            { },
            { }
        )

        addonsList.adapter = adapter

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            addonRepository.getAllAddons().collect { addons ->
                installedAddons = addons
                adapter.updateAddons(addons)
            }
        }
    }

    private fun InstalledAddonEntity.displayName(): String {
        // Two entries with the same addonId, both named "Foo", become "Foo #1" and "Foo #2"; a
        // unique entry keeps "Foo".
        val duplicates = installedAddons.count { it.addonId == addonId }
        return if (duplicates > 1) "$name #${instanceNumber}" else name
    }

}
