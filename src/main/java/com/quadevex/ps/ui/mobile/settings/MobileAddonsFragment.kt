/*
 * Runs the addon management screen: it lists installed addons in a reorderable RecyclerView and
 * installs new ones from a URL behind a feature gate. onCreateView resolves the required views
 * into an AddonsBinding. onViewCreated wires the adapter through wrapper objects that each receive
 * this fragment, attaches drag support through an ItemTouchHelper whose callback shares a mutable
 * drag position, and starts observeAddons in the view lifecycle scope. The binding lives only from
 * view creation until onDestroyView clears it.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quadevex.ps.data.auth.Feature
import com.quadevex.ps.R
import com.quadevex.ps.data.auth.FeatureGateManager
import com.quadevex.ps.data.local.dao.RowConfigDao
import com.quadevex.ps.data.local.entity.InstalledAddonEntity
import com.quadevex.ps.data.repository.AddonRepository
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.data.service.StremioAddonService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.AddonsBinding
import unnamed.ClassMarker
import unnamed.FeatureGating
import unnamed.ItemTouchCallback
import unnamed.MobileAddonsFragmentBase
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
@ClassMarker
class MobileAddonsFragment : MobileAddonsFragmentBase() {

    /**
     * Valid only between onCreateView and onDestroyView; the binding!! calls in onViewCreated
     * depend on this.
     */
    var binding: AddonsBinding? = null
    /**
     * Assigned in onViewCreated; any access before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addonAdapter: AddonListAdapter
    /**
     * The adapter's drag lambda calls it with ?., so a drag request arriving before the helper is
     * attached does nothing.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Ten colours parsed from hex strings once, when the fragment is constructed.
     */
    val addonColors = intArrayOf(
        Color.parseColor("#6366F1"), Color.parseColor("#8B5CF6"), Color.parseColor("#EC4899"),
        Color.parseColor("#14B8A6"), Color.parseColor("#F59E0B"), Color.parseColor("#3B82F6"),
        Color.parseColor("#10B981"), Color.parseColor("#EF4444"), Color.parseColor("#06B6D4"),
        Color.parseColor("#F97316")
    )

    /**
     * Starts empty, so readers see an empty list rather than null until it is replaced.
     */
    var installedAddons: List<InstalledAddonEntity> = emptyList()

    // Popular addons that users might want to install
    val popularAddons = listOf(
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

    /**
     * As a data class, two entries are equal when their id, name, description and manifestUrl all
     * match.
     */
    data class PopularAddon(
        val id: String,
        val name: String,
        val description: String,
        val manifestUrl: String
    )

    /**
     * Hilt injects this and the other lateinit services below before the view is created.
     */
    @Inject
    lateinit var addonRepository: AddonRepository

    @Inject
    lateinit var stremioAddonService: StremioAddonService

    @Inject
    lateinit var rowConfigDao: RowConfigDao

    @Inject
    lateinit var featureGateManager: FeatureGateManager

    @Inject
    lateinit var screenConfigRepository: ScreenConfigRepository

    @Inject
    lateinit var traktAccountRepository: TraktAccountRepository

    /**
     * Applies the same lookup pattern as the about screen. It returns the CoordinatorLayout root,
     * or throws naming the first required view that is absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_addons, container, false)
        // Look up every required view; the first missing one is reported by its resource name.
        var missingId = R.id.addons_content_container
        val addonsContentContainer = ViewBindings.findChildViewById(view, R.id.addons_content_container) as LinearLayout?
        if (addonsContentContainer != null) {
            missingId = R.id.addons_recycler_view
            val addonsRecyclerView = ViewBindings.findChildViewById(view, R.id.addons_recycler_view) as RecyclerView?
            if (addonsRecyclerView != null) {
                missingId = R.id.btn_install_addon
                val btnInstallAddon = ViewBindings.findChildViewById(view, R.id.btn_install_addon) as MaterialButton?
                if (btnInstallAddon != null) {
                    missingId = R.id.popular_addons_container
                    val popularAddonsContainer = ViewBindings.findChildViewById(view, R.id.popular_addons_container) as LinearLayout?
                    if (popularAddonsContainer != null) {
                        missingId = R.id.popular_addons_section
                        val popularAddonsSection = ViewBindings.findChildViewById(view, R.id.popular_addons_section) as LinearLayout?
                        if (popularAddonsSection != null) {
                            missingId = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
                            if (progressBar != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as MaterialToolbar?
                                if (toolbar != null) {
                                    // Throws ClassCastException if the layout's root is not a
                                    // CoordinatorLayout.
                                    val root = view as CoordinatorLayout
                                    binding = AddonsBinding(
                                        root, addonsContentContainer, addonsRecyclerView, btnInstallAddon,
                                        popularAddonsContainer, popularAddonsSection, progressBar, toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup failed, because it is updated before each lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released. The adapter and the touch helper stay referenced until the
        // next onViewCreated replaces them.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsetsUtils.applyPaddingInsets(binding!!.addonsContentContainer, top = false, bottom = true)
        binding!!.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        // Callbacks in AddonListAdapter's order: colour, toggle (persisted), delete, refresh, configure, drag.
        addonAdapter = AddonListAdapter(
            BucketIndexFunction(this),
            AddonToggleHandler(this),
            RemoveAddonDialog(this)::invoke,
            AddonActionReference(this)::invoke,
            OpenAddonConfigReference(this)::invoke,
            { itemTouchHelper?.startDrag(it) }
        )
        // LinearLayoutManager lays items out vertically by default.
        binding!!.addonsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = addonAdapter
        }

        // Drag position shared with the touch callback, starting at -1.
        val dragFromPosition = Ref.IntRef()
        // A new IntRef starts at 0, so it must be set explicitly. The same object is passed to the
        // callback, so both sides see every change.
        dragFromPosition.element = -1
        val touchCallback = ItemTouchCallback(this, dragFromPosition)
        itemTouchHelper = ItemTouchHelper(touchCallback)
        // Attaching links the helper's touch handling to this RecyclerView; the adapter reaches it
        // through startDrag.
        itemTouchHelper?.attachToRecyclerView(binding!!.addonsRecyclerView)

        binding!!.btnInstallAddon.setOnClickListener { showInstallDialog() }

        // The collection is tied to the view lifecycle and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { observeAddons() }
    }

    /** Asks the ADDON_INSTALL gate, then the addon URL; an empty URL only shows a toast. */
    fun showInstallDialog() = FeatureGating.runIfAvailable(requireContext(), featureGateManager, Feature.ADDON_INSTALL, viewLifecycleOwner.lifecycleScope) {
        // Inflating with a null parent means the layout_ attributes on the dialog layout's root
        // are ignored.
        val view = layoutInflater.inflate(R.layout.dialog_addon_install, null)
        val input = view.findViewById<EditText>(R.id.addon_url_input)
        MaterialAlertDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(R.string.addon_install_title).setView(view)
            .setPositiveButton(R.string.action_install) { _, _ ->
                val url = input.text.toString().trim()
                // The URL is trimmed first, so input made only of spaces counts as empty and gets
                // the toast. The install coroutine runs in the view lifecycle scope and stops if
                // the view is destroyed.
                if (url.isNotEmpty()) viewLifecycleOwner.lifecycleScope.launch { installAddonUi(url, false) }
                else Toast.makeText(context, "Please enter an addon URL", Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.action_cancel, null).show()
    }
}
