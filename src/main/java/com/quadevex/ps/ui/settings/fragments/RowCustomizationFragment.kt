package com.quadevex.ps.ui.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.leanback.widget.VerticalGridView
import com.quadevex.ps.R
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.resolveTitle
import com.quadevex.ps.data.remote.api.TraktApiService
import com.quadevex.ps.data.repository.ScreenConfigRepository
import com.quadevex.ps.data.repository.TraktAccountRepository
import com.quadevex.ps.ui.settings.viewmodel.RowCustomizationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.HiltSettingsFragment
import unnamed.RowConfigAdapter
import unnamed.ThemedListDialogBuilder

/**
 * The rows of the home, movies and TV shows pages (TV): pick a page with its tab, then move,
 * rename (click the row), hide, resize, turn or delete its rows, or reset the page to its default
 * rows. Every change goes through [RowCustomizationViewModel] to the row configs the pages load.
 */
@AndroidEntryPoint
class RowCustomizationFragment : HiltSettingsFragment() {

    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var traktApiService: TraktApiService

    private val viewModel: RowCustomizationViewModel by viewModels()

    lateinit var tabHome: View
    lateinit var tabMovies: View
    lateinit var tabTvShows: View
    lateinit var btnResetDefaults: View
    private lateinit var adapter: RowConfigAdapter

    /** The page whose rows are shown. */
    val screenType: ScreenConfigRepository.ScreenType get() = viewModel.getCurrentScreen()

    override fun inject(component: Any) =
        (component as RowCustomizationFragment_GeneratedInjector).injectRowCustomizationFragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_row_customization, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabHome = view.findViewById(R.id.tab_home)
        tabMovies = view.findViewById(R.id.tab_movies)
        tabTvShows = view.findViewById(R.id.tab_tv_shows)
        btnResetDefaults = view.findViewById(R.id.btn_reset_defaults)
        tabHome.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.HOME) }
        tabMovies.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.MOVIES) }
        tabTvShows.setOnClickListener { viewModel.setScreen(ScreenConfigRepository.ScreenType.SHOWS) }
        btnResetDefaults.setOnClickListener {
            viewModel.resetRows()
            val page = when (screenType) {
                ScreenConfigRepository.ScreenType.HOME -> R.string.tab_home
                ScreenConfigRepository.ScreenType.MOVIES -> R.string.tab_movies
                ScreenConfigRepository.ScreenType.SHOWS -> R.string.tab_tv_shows
            }
            Toast.makeText(requireContext(), getString(R.string.row_reset_complete, getString(page)), Toast.LENGTH_SHORT).show()
        }

        adapter = RowConfigAdapter(
            moveUpHandler = { position -> viewModel.moveRow(position, position - 1) },
            moveDownHandler = { position -> viewModel.moveRow(position, position + 1) },
            deleteHandler = ::confirmDelete,
            orientationHandler = viewModel::toggleOrientation,
            visibleCapHandler = ::chooseVisibleCap,
            visibilityHandler = viewModel::toggleRowEnabled,
            rowClickHandler = ::rename,
            rowFocusHandler = { tabHome.requestFocus() },
        )
        adapter.nextFocusUpId = R.id.tab_home
        view.findViewById<VerticalGridView>(R.id.rows_list).adapter = adapter
        viewModel.rows.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.message.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
    }

    private fun rename(row: RowConfigEntity) {
        val view = layoutInflater.inflate(R.layout.dialog_api_key_input, null)
        val input = view.findViewById<EditText>(R.id.api_key_input).apply { setText(row.resolveTitle(requireContext())) }
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(R.string.row_rename_title)
            .setView(view)
            .setPositiveButton(R.string.action_save) { _, _ -> viewModel.renameRow(row, input.text.toString()) }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    private fun chooseVisibleCap(row: RowConfigEntity) {
        val caps = listOf(null, 6, 10, 15, 20)
        val labels = caps.map { it?.toString() ?: getString(R.string.row_visible_items_all) }
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(R.string.row_visible_items)
            .setSingleChoiceItems(labels.toTypedArray(), caps.indexOf(row.visibleItemsCap)) { dialog, which ->
                dialog.dismiss()
                viewModel.setRowPosition(row, caps[which])
            }
            .show()
    }

    private fun confirmDelete(row: RowConfigEntity) {
        val title = row.resolveTitle(requireContext())
        ThemedListDialogBuilder(requireContext(), R.style.Theme_Quadevex_Dialog_TV)
            .setTitle(getString(R.string.row_delete_confirm_title, title))
            .setPositiveButton(R.string.row_action_delete) { _, _ ->
                viewModel.deleteRow(row)
                Toast.makeText(requireContext(), getString(R.string.row_deleted_toast, title), Toast.LENGTH_SHORT).show()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }
}
