/*
 * Builds the TV settings list from the static rows table: one header per section, the library
 * toggle when hasDebridAccount is true, then sign-out last. Once the grid is found in
 * onViewCreated, SettingsLoadLambda is launched in the view's lifecycle scope. Choosing an entry
 * either has SettingsActivity show the section with that id or, for sign-out, opens a confirmation
 * dialog. That dialog's positive button is handled by DialogClickListener2 with 1.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.R
import com.quadevex.ps.data.repository.DebridLibraryRepository
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.settings.SettingsActivity
import com.quadevex.ps.ui.settings.fragments.AboutFragment
import com.quadevex.ps.ui.settings.fragments.AccountsFragment
import com.quadevex.ps.ui.settings.fragments.LinkFilteringFragment
import com.quadevex.ps.ui.settings.fragments.LinkResolvingFragment
import com.quadevex.ps.ui.settings.fragments.RowCustomizationFragment
import com.quadevex.ps.util.PlatformUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * TV settings list: the sections [SettingsActivity] opens beside it, and the debrid library entry
 * when a debrid account is connected, and sign-out.
 */
@AndroidEntryPoint
class SettingsFragment : HiltFragmentBase() {

    /** A settings section: its menu entry and the screen it opens. */
    class Section(val id: String, val title: Int, val description: Int, val create: () -> Fragment)

    /**
     * Hilt fills these fields when the fragment attaches, so they are usable from onViewCreated
     * on.
     */
    @Inject lateinit var preferencesRepository: PreferencesRepository
    @Inject lateinit var debridLibraryRepository: DebridLibraryRepository
    @Inject lateinit var platformUtils: PlatformUtils

    /**
     * settingsList is assigned in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsList: VerticalGridView
    lateinit var adapter: ItemViewHolder
    /**
     * Read by buildSettingsItems; while it is false the library toggle is left out.
     */
    var hasDebridAccount = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingsList = view.findViewById(R.id.settings_list)
        // Launched in the view's lifecycle scope, so the load is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { SettingsLoadLambda(this@SettingsFragment)() }
    }

    fun buildSettingsItems(): List<SettingsItem> = buildList {
        // Headers follow the order of rows. Each uses the section id as its entry id, which
        // onItemSelected later hands to showSection.
        rows.forEach { add(SettingsItem.Header(it.id, getString(it.title), getString(it.description))) }
        if (hasDebridAccount) {
            // The toggle starts from the current showDebridLibrary value and writes each change
            // straight back to the repository.
            add(SettingsItem.Toggle("library", getString(R.string.settings_library), preferencesRepository.showDebridLibrary,
                getString(R.string.settings_library_desc)) { preferencesRepository.showDebridLibrary = it })
        }
        add(SettingsItem.Header("sign_out", getString(R.string.label_sign_out)))
    }

    /** Opens the section of a menu entry in the activity; sign-out asks first. */
    fun onItemSelected(item: SettingsItem) {
        // Every selection is cast to Header, so any other SettingsItem passed in here throws
        // ClassCastException.
        val id = (item as SettingsItem.Header).id
        // Returns right after showing a section; only "sign_out" goes on to the dialog.
        if (id != "sign_out") return (requireActivity() as SettingsActivity).showSection(id)
        // The negative button has no listener, so Cancel only dismisses the dialog.
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(R.string.label_sign_out)
            .setPositiveButton(R.string.label_sign_out, DialogClickListener2(this, 1))
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    companion object {
        @JvmField
        val rows = listOf(
            Section("accounts", R.string.settings_accounts, R.string.settings_accounts_desc) { AccountsFragment() },
            Section("addons", R.string.settings_addons, R.string.settings_addons_desc) { AddonsFragment() },
            Section("layout", R.string.settings_layout, R.string.settings_layout_desc) { RowCustomizationFragment() },
            Section("display", R.string.settings_display, R.string.settings_display_desc) { DisplaySettingsFragment() },
            Section("playback", R.string.settings_playback, R.string.settings_playback_desc) { PlaybackSettingsFragment() },
            Section("link_filtering", R.string.settings_link_filtering, R.string.settings_link_filtering_desc) { LinkFilteringFragment() },
            Section("link_resolving", R.string.settings_link_resolving, R.string.settings_link_resolving_desc) { LinkResolvingFragment() },
            Section("about", R.string.settings_about, R.string.settings_about_desc) { AboutFragment() },
        )
    }
}
