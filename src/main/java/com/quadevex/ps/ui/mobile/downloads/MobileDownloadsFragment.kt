/*
 * Shows downloads as a list that can open into show and season folders, with the view model
 * keeping track of the current folder level. The view binding is built in onCreateView and cleared
 * in onDestroyView, and onViewCreated relies on it being set. Each ui state from the view model
 * replaces the list, the toolbar title, the menu visibility and the storage subtitle. Clicks and
 * dialogs turn user choices into view model calls. Back presses first pop a folder level and reach
 * the activity only when popTarget returns false.
 */
package com.quadevex.ps.ui.mobile.downloads

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.DownloadEntity
import com.quadevex.ps.data.local.entity.DownloadStatus
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import unnamed.DownloadsFragmentBinding
import unnamed.DownloadsUiState
import unnamed.HiltDownloadsFragment
import unnamed.ThemedListDialogBuilder
import unnamed.ViewInsetsUtils

@AndroidEntryPoint
class MobileDownloadsFragment : HiltDownloadsFragment() {

    /**
     * Scoped to the fragment rather than its view, so the folder position outlives the view being
     * rebuilt.
     */
    private val viewModelDelegate by viewModels<DownloadsViewModel>()
    val viewModel: DownloadsViewModel
        get() = viewModelDelegate

    @Inject lateinit var preferencesRepository: PreferencesRepository
    /**
     * Assigned in onViewCreated before the state observer is registered, so it exists when the
     * first state arrives.
     */
    lateinit var adapter: DownloadsAdapter

    /**
     * Non-null only between onCreateView and onDestroyView, so views from a destroyed layout are
     * not kept.
     */
    private var binding: DownloadsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mobile_downloads, container, false)
        // Tracks which required view is looked up, for the error message if it is missing
        var missingId = R.id.downloads_content
        val downloadsContent = view.findViewById<RecyclerView>(R.id.downloads_content)
        // Each lookup is nested in the previous one. If downloads_content is found but empty_state
        // is not, missingId ends as empty_state and the exception names that view.
        if (downloadsContent != null) {
            missingId = R.id.empty_state
            val emptyState = view.findViewById<LinearLayout>(R.id.empty_state)
            if (emptyState != null) {
                missingId = R.id.toolbar
                val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
                if (toolbar != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws.
                    val root = view as CoordinatorLayout
                    binding = DownloadsFragmentBinding(
                        rootView = root,
                        downloadsContent = downloadsContent,
                        emptyState = emptyState,
                        toolbar = toolbar
                    )
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set by onCreateView, which either returned a root or threw; the listeners below capture
        // this local copy.
        val b = binding!!

        ViewInsetsUtils.applyPaddingInsets(b.downloadsContent, top = false, bottom = true)

        // Completed entries play on a tap; any other status string, even one that matches no
        // DownloadStatus constant, opens the actions menu instead.
        adapter = DownloadsAdapter(
            onItemClick = { entity ->
                if (entity.status == DownloadStatus.COMPLETED.name) {
                    playDownload(entity)
                } else {
                    showActionsMenu(entity)
                }
            },
            onItemLongClick = { entity -> showActionsMenu(entity) },
            onFolderOpen = { folder -> viewModel.openTarget(folder.target) },
            onFolderLongClick = { folder -> showDeleteFolderConfirmation(folder) },
        )
        b.downloadsContent.layoutManager = LinearLayoutManager(requireContext())
        b.downloadsContent.adapter = adapter

        b.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        b.toolbar.inflateMenu(R.menu.menu_mobile_downloads)
        // The checkbox starts from the stored preference each time the menu is inflated.
        b.toolbar.menu.findItem(R.id.action_wifi_only)?.isChecked =
            preferencesRepository.wifiOnlyDownloads

        b.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_wifi_only) {
                // The framework does not flip a checkable item on click, so the state is toggled
                // here and stored; returning true marks the click as handled.
                val newValue = !item.isChecked
                item.isChecked = newValue
                preferencesRepository.wifiOnlyDownloads = newValue
                true
            } else if (item.itemId == R.id.action_delete_all) {
                showDeleteAllConfirmation()
                true
            } else false
        }

        // Back press: go back within folder navigation first
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!viewModel.popTarget()) {
                    // The callback is disabled first because onBackPressed routes through the same
                    // dispatcher, and an enabled callback would receive the press again.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })

        // Tied to the view lifecycle, so updates stop once the view and b are gone.
        viewModel.uiState.observe(viewLifecycleOwner) { state: DownloadsUiState ->
            // A folder emptied by deletions is left rather than shown empty.
            if (!state.atRoot && state.items.isEmpty()) {
                viewModel.popTarget()
                return@observe
            }
            adapter.submitList(state.items)
            // Exactly one of the list and the empty panel is visible; for example, an empty root
            // hides the list and shows the panel.
            val hasContent = state.items.isNotEmpty()
            b.downloadsContent.visibility = if (hasContent) View.VISIBLE else View.GONE
            b.emptyState.visibility = if (hasContent) View.GONE else View.VISIBLE

            // The toolbar shows the level's title; at the root the subtitle shows the storage used.
            b.toolbar.title = state.title
            // Delete all is shown only while state.hasAny is true.
            b.toolbar.menu.findItem(R.id.action_delete_all)?.isVisible = state.hasAny
            b.emptyState.findViewById<android.widget.TextView>(R.id.empty_title).text = "No downloads"
            b.emptyState.findViewById<android.widget.TextView>(R.id.empty_subtitle).text = "Downloaded movies, episodes, seasons, and collections will appear here."
            // Inside a folder the subtitle is set to null, so the storage figure does not linger
            // after moving into a folder.
            b.toolbar.subtitle = if (state.atRoot && state.hasAny) getString(R.string.downloads_storage_used, DownloadsViewModel.formatBytes(state.totalBytes)) else null
        }
    }

    fun playDownload(entity: DownloadEntity) {
        // A null filePath and a path whose file no longer exists both lead to the toast instead of
        // the player.
        val file = entity.filePath?.let { File(it) }
        if (file != null && file.exists()) {
            VideoPlayerActivity.launchWithDefaults(requireContext(), Uri.fromFile(file).toString(), entity.title)
        } else {
            Toast.makeText(requireContext(), "File is missing — it may have been deleted.", Toast.LENGTH_LONG).show()
        }
    }

    fun showActionsMenu(entity: DownloadEntity) {
        // A status string that matches no constant gives null instead of throwing, falls to the
        // else branch and offers Pause and Cancel.
        val status = runCatching { DownloadStatus.valueOf(entity.status) }.getOrNull()
        val actions = when (status) {
            DownloadStatus.PAUSED -> listOf(
                "Resume"          to { viewModel.resume(entity) },
                "Cancel download" to { viewModel.cancel(entity) },
            )
            DownloadStatus.FAILED -> listOf(
                "Retry"           to { viewModel.retry(entity) },
                "Remove"          to { viewModel.removeFailed(entity) },
            )
            DownloadStatus.COMPLETED -> listOf(
                "Play"   to { playDownload(entity) },
                "Delete" to { showDeleteConfirmation(entity) },
            )
            else -> listOf(
                "Pause"           to { viewModel.pause(entity) },
                "Cancel download" to { viewModel.cancel(entity) },
            )
        }
        // The dialog's index picks the lambda because the labels come from the same list in the
        // same order; for example, which = 1 on a paused entry runs cancel.
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle(entity.title)
            .setItems(actions.map { it.first }.toTypedArray()) { _, which ->
                actions[which].second()
            }
            .show()
    }

    /**
     * In this fragment, only the menu for completed entries leads here, and nothing is deleted
     * until the positive button is pressed.
     */
    fun showDeleteConfirmation(entity: DownloadEntity) {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Delete download")
            .setMessage("Delete \"${entity.title}\" from this device?")
            .setPositiveButton("Delete") { _, _ -> viewModel.delete(entity) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /** Deletes every download of a show or season folder after confirmation. */
    fun showDeleteFolderConfirmation(folder: DownloadListItem.Folder) {
        // The count shown is folder.ids.size, and the same folder object is handed to
        // deleteFolder.
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Delete downloads")
            .setMessage("Delete all ${folder.ids.size} downloads in \"${folder.title}\" from this device?")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteFolder(folder) }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Reached from the delete-all toolbar item.
     */
    fun showDeleteAllConfirmation() {
        ThemedListDialogBuilder(requireContext(), R.style.QuadevexDialogTheme)
            .setTitle("Delete downloads")
            .setMessage("Delete all downloads from this device?")
            .setPositiveButton("Delete") { _, _ -> viewModel.deleteAll() }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
