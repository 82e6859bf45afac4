/*
 * Builds the appearance settings screen and saves each choice to PreferencesRepository.
 * onCreateView inflates the layout, looks up every required child and wraps them in a binding that
 * exists only until onDestroyView. onViewCreated then fills in the section headers, selection rows
 * and switches from stored preferences. A selection row opens a list dialog through
 * showOptionsDialog; the picked index is saved, the row label is refreshed and a restart toast is
 * shown. The two switches hand their changes to AppearanceSwitchListener, and the interface
 * section is hidden on devices that report the leanback feature.
 */
package com.quadevex.ps.ui.mobile.settings

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.materialswitch.MaterialSwitch
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.util.PlatformUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppearanceSwitchListener
import unnamed.FragmentMobileAppearanceBinding
import unnamed.HiltAppearanceFragment
import unnamed.SectionHeaderBinding
import unnamed.SelectRowBinding
import unnamed.ThemedListDialogBuilder
import unnamed.ToggleRowBinding
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileAppearanceFragment : HiltAppearanceFragment() {

    /**
     * Option lists pair a stored preference index (first) with its display label (second), and
     * MobileDisplayFragment also calls bindSelectRow.
     */
    companion object {
        @JvmField
        val sizeScaleOptions = listOf(
            Pair(0, "Smallest (0.8x)"),
            Pair(1, "Small (0.9x)"),
            Pair(2, "Normal (1.0x)"),
            Pair(3, "Large (1.1x)"),
            Pair(4, "Largest (1.2x)"),
        )

        val colorThemeOptions = listOf(
            Pair(0, "Violet"),
            Pair(1, "Blue"),
            Pair(2, "Teal"),
            Pair(3, "Green"),
            Pair(4, "Orange"),
            Pair(5, "Red"),
            Pair(6, "Sunset"),
            Pair(7, "Miami Vice"),
        )

        /**
         * Sets the row's title and value texts and its click action; a later call replaces the
         * earlier click listener, because a view keeps only one.
         */
        fun bindSelectRow(view: View, title: String, value: String, onClick: () -> Unit) {
            view.findViewById<TextView>(R.id.select_title).text = title
            view.findViewById<TextView>(R.id.select_value).text = value
            view.setOnClickListener { onClick() }
        }
    }

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var platformUtils: PlatformUtils

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentMobileAppearanceBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_appearance, container, false)
        // Required children are resolved in layout order; the first missing one fails inflation
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val headerCardSizes = requireChild(R.id.header_card_sizes) as TextView
        val headerColorTheme = requireChild(R.id.header_color_theme) as TextView
        val headerHome = requireChild(R.id.header_home) as TextView
        val headerInterface = requireChild(R.id.header_interface) as TextView
        val selectColorTheme = SelectRowBinding.bind(requireChild(R.id.select_color_theme))
        val selectLandscapeSize = SelectRowBinding.bind(requireChild(R.id.select_landscape_size))
        val selectPosterSize = SelectRowBinding.bind(requireChild(R.id.select_poster_size))
        val contentContainer = requireChild(R.id.settings_content_container) as LinearLayout
        val toggleForceTvUi = ToggleRowBinding.bind(requireChild(R.id.toggle_force_tv_ui))
        val toggleQuickPlayCw = ToggleRowBinding.bind(requireChild(R.id.toggle_quick_play_cw))
        val toolbar = requireChild(R.id.toolbar) as MaterialToolbar
        // The inflated layout root must be a CoordinatorLayout, or this cast throws a
        // ClassCastException.
        val root = view as CoordinatorLayout
        // Each header TextView is passed as both arguments, so the header's root and title are the
        // same view and hiding root also hides the title.
        _binding = FragmentMobileAppearanceBinding(
            root,
            SectionHeaderBinding(headerCardSizes, headerCardSizes),
            SectionHeaderBinding(headerColorTheme, headerColorTheme),
            SectionHeaderBinding(headerHome, headerHome),
            SectionHeaderBinding(headerInterface, headerInterface),
            selectColorTheme,
            selectLandscapeSize,
            selectPosterSize,
            contentContainer,
            toggleForceTvUi,
            toggleQuickPlayCw,
            toolbar
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the views once they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding

        // Only the bottom system inset is added as padding, so the last rows are not hidden behind
        // the navigation bar.
        ViewInsetsUtils.applyPaddingInsets(b.settingsContentContainer, top = false, bottom = true)
        b.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Color Theme
        b.headerColorTheme.title.text = "COLOR THEME"
        // The stored index is matched against colorThemeOptions, and an index with no entry shows
        // "Violet"; for example, 3 shows "Green" and 9 falls back to "Violet".
        val currentTheme = preferencesRepository.colorThemeIndex
        bindSelectRow(b.selectColorTheme.root, "Accent Color",
            colorThemeOptions.find { it.first == currentTheme }?.second ?: "Violet"
        ) { showOptionsDialog("Accent Color", colorThemeOptions) { idx ->
            preferencesRepository.colorThemeIndex = idx
            // The label is rebuilt from the index just saved; that index always comes from
            // colorThemeOptions, so the lookup finds an entry.
            b.selectColorTheme.root.findViewById<TextView>(R.id.select_value).text =
                colorThemeOptions.find { it.first == idx }?.second ?: "Violet"
            // The new accent is only saved here, not applied to the running screen, so the user is
            // told to restart.
            Toast.makeText(requireContext(), "Restart app to apply accent color", Toast.LENGTH_LONG).show()
        }}

        // Card Sizes
        b.headerCardSizes.title.text = "CARD SIZES"
        // Poster and landscape scales are stored separately but share sizeScaleOptions; an unknown
        // stored value shows "Normal (1.0x)".
        val posterSize = preferencesRepository.posterSizeScale
        bindSelectRow(b.selectPosterSize.root, "Poster Size",
            sizeScaleOptions.find { it.first == posterSize }?.second ?: "Normal (1.0x)"
        ) { showOptionsDialog("Poster Size", sizeScaleOptions) { scale ->
            preferencesRepository.posterSizeScale = scale
            b.selectPosterSize.root.findViewById<TextView>(R.id.select_value).text =
                sizeScaleOptions.find { it.first == scale }?.second ?: "Normal (1.0x)"
            Toast.makeText(requireContext(), "Restart app to apply size changes", Toast.LENGTH_LONG).show()
        }}

        // Same flow as the poster row, but it reads and writes landscapeSizeScale.
        val landscapeSize = preferencesRepository.landscapeSizeScale
        bindSelectRow(b.selectLandscapeSize.root, "Landscape Card Size",
            sizeScaleOptions.find { it.first == landscapeSize }?.second ?: "Normal (1.0x)"
        ) { showOptionsDialog("Landscape Card Size", sizeScaleOptions) { scale ->
            preferencesRepository.landscapeSizeScale = scale
            b.selectLandscapeSize.root.findViewById<TextView>(R.id.select_value).text =
                sizeScaleOptions.find { it.first == scale }?.second ?: "Normal (1.0x)"
            Toast.makeText(requireContext(), "Restart app to apply size changes", Toast.LENGTH_LONG).show()
        }}

        // Home
        b.headerHome.title.text = "HOME"
        // The switch starts from the stored value, and its changes go to AppearanceSwitchListener
        // with 1, while the Force TV switch uses 0.
        b.toggleQuickPlayCw.root.apply {
            findViewById<TextView>(R.id.toggle_title).text = "1-Press Playback on Continue Watching"
            val desc = findViewById<TextView>(R.id.toggle_description)
            desc.text = "Click plays immediately, long-press opens details"
            desc.visibility = View.VISIBLE
            val toggle = findViewById<MaterialSwitch>(R.id.toggle_switch)
            toggle.isChecked = preferencesRepository.quickPlayContinueWatching
            toggle.setOnCheckedChangeListener(AppearanceSwitchListener(this@MobileAppearanceFragment, 1))
        }

        // Interface — only show on mobile/tablet (hide on TV)
        val isTv = platformUtils.context.packageManager.hasSystemFeature("android.software.leanback")
        // On TV both the header and the switch are hidden and left unbound, so the stored
        // forceTvUi value is kept.
        b.headerInterface.root.visibility = if (isTv) View.GONE else View.VISIBLE
        b.toggleForceTvUi.root.visibility = if (isTv) View.GONE else View.VISIBLE
        if (!isTv) {
            b.headerInterface.title.text = "INTERFACE"
            b.toggleForceTvUi.root.apply {
                findViewById<TextView>(R.id.toggle_title).text = "Force TV Interface"
                val desc = findViewById<TextView>(R.id.toggle_description)
                desc.text = "Use the TV interface designed for remote/keyboard navigation"
                desc.visibility = View.VISIBLE
                val toggle = findViewById<MaterialSwitch>(R.id.toggle_switch)
                toggle.isChecked = preferencesRepository.forceTvUi
                // The interface mode is read at startup, so the listener offers a restart.
                toggle.setOnCheckedChangeListener(AppearanceSwitchListener(this@MobileAppearanceFragment, 0))
            }
        }
    }

    /**
     * Labels keep list order, so the dialog's position "which" maps back to the stored index
     * through options[which].first; for example, tapping the third size entry passes 2.
     */
    private fun showOptionsDialog(title: String, options: List<Pair<Int, String>>, onSelected: (Int) -> Unit) {
        val labels = options.map { it.second }.toTypedArray()
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(title)
            .setItems(labels) { _, which -> onSelected(options[which].first) }
            .show()
    }
}
