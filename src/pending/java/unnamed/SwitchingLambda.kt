/*
 * Implements one Function1 whose behaviour is chosen by caseId, so a single class serves as the
 * callback for menu selections, list loads, coroutine launches, DAO transaction bodies and player
 * slider changes. Each call casts capturedA, capturedB and the argument to the types its case
 * expects. Cases 0, 10, 14, 20, 21 and 23 return a computed value; every other case performs side
 * effects and returns Unit. The class keeps no state of its own between calls; persistent state
 * lives in captured objects such as the Ref.IntRef of case 13 or fragment fields.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quadevex.ps.data.local.dao.InstalledAddonDao_Impl
import com.quadevex.ps.data.local.dao.RowConfigDao_Impl
import com.quadevex.ps.data.local.dao.TraktAccountDao_Impl
import com.quadevex.ps.data.local.dao.UserCollectionDao_Impl
import com.quadevex.ps.data.local.entity.RowConfigEntity
import com.quadevex.ps.data.local.entity.TraktAccount
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.model.tmdb.TMDBEpisode
import com.quadevex.ps.data.repository.LinkFilterPreferences
import com.quadevex.ps.ui.actor.ActorDetailsFragment
import com.quadevex.ps.ui.mobile.settings.MobileAccountsFragment
import com.quadevex.ps.ui.mobile.settings.MobilePlaybackFragment
import com.quadevex.ps.ui.player.PlayerAdjustments
import com.quadevex.ps.ui.player.VideoPlayerActivity
import com.quadevex.ps.ui.contextmenu.ContextMenuAction
import com.quadevex.ps.ui.contextmenu.ContextMenuController
import com.quadevex.ps.ui.rowitems.RowItemsFragment
import com.quadevex.ps.ui.usercollection.UserCollectionFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One-argument callback shared by many call sites; [caseId] selects the behaviour and
 * [capturedA] / [capturedB] hold the values captured for it.
 */
class SwitchingLambda(
    val capturedA: Any?,
    val capturedB: Any?,
    val caseId: Int,
) : Function1<Any?, Any?> {

    /**
     * A caseId paired with captured values or an argument of the wrong type fails with
     * ClassCastException at that case's first cast, before any side effect runs.
     */
    override fun invoke(p1: Any?): Any? {
        // Scratch locals shared by several cases: flag is the true result of case 0, text carries
        // sortHow in cases 5 and 22, and extra holds a matched option or sortHow.
        var flag = true
        var text: String? = null
        var extra: Any? = null
        val unit = Unit

        when (caseId) {
            0 -> {
                val key = capturedA as MediaKey
                val other = capturedB as ComponentKey
                val pair = p1 as ActionPairs.ActionPair
                val first = pair.mediaKey
                // Returns true only when the pair's key has the same code as the captured key and
                // MediaKeyUtils also matches it against the captured component key; either check
                // failing gives false.
                return if (first.code != key.code || !MediaKeyUtils.matches(first, other)) false else flag
            }
            1 -> {
                val fragment = capturedA as SettingsFragment
                val account = capturedB as TraktAccount
                val intValue = p1 as Int
                val owner = fragment.viewLifecycleOwner
                // Runs on Dispatchers.IO within the view lifecycle, so the work is cancelled if
                // the fragment's view is destroyed.
                owner.lifecycleScope.launch(
                    Dispatchers.IO,
                    block = (TraktAvatarSyncLambda(fragment, account, intValue, null) as suspend CoroutineScope.() -> Unit),
                )
                return unit
            }
            2 -> {
                val controller = capturedA as DownloadController
                val episode = capturedB as TMDBEpisode
                val action = p1 as ContextMenuAction
                // Other menu actions are ignored here; only a rating choice submits anything.
                if (action is ContextMenuAction.RatingValue) {
                    val rating = action.rating
                    val seasonNumber = episode.seasonNumber
                    val episodeNumber = episode.episodeNumber
                    // Labels carry no zero padding: season 2, episode 5 gives "S2E5".
                    val label = "S" + seasonNumber + "E" + episodeNumber
                    controller.scope.launch(
                        block = (RatingSubmitCoroutine(controller, label, rating, episode, null) as suspend CoroutineScope.() -> Unit),
                    )
                }
                return unit
            }
            3 -> {
                val fragment = capturedA as MobileAccountsFragment
                val account = capturedB as TraktAccount
                val intValue = p1 as Int
                // Unlike case 1, no dispatcher is passed, so this coroutine runs on the lifecycle
                // scope's default dispatcher.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = (AccountSyncAction(fragment, account, intValue, null) as suspend CoroutineScope.() -> Unit),
                )
                return unit
            }
            4 -> {
                val fragment = capturedA as MobilePlaybackFragment
                val view = capturedB as TextView
                var value = p1 as String
                fragment.audioLanguage = value
                // The coroutine receives the raw option value, because value is replaced by the
                // display label only after this launch.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = (SubtitleLanguageCoroutine(fragment, value, null) as suspend CoroutineScope.() -> Unit),
                )
                // Looks up the option whose first element equals the chosen value; extra stays
                // null when none matches.
                for (item in MobilePlaybackFragment.languageOptions) {
                    if ((item as TwoTuple<*, *>).first == value) {
                        extra = item
                        break
                    }
                }
                // Show the option's display label when one is known, otherwise the raw value
                val match = extra as TwoTuple<*, *>?
                if (match != null) {
                    val label = match.second as String?
                    if (label != null) {
                        value = label
                    }
                }
                view.text = value
                return unit
            }
            5 -> {
                val fragment = capturedA as ActorDetailsFragment
                val key = capturedB as String
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SortOptionItem) {
                    val sortBy = action.sortBy
                    // The "default" sort clears both fields: sortBy becomes null and sortHow stays
                    // null, while any other choice passes its sortBy and sortHow through.
                    val appliedSortBy = if (sortBy == "default") null else sortBy
                    if (sortBy != "default") {
                        text = action.sortHow
                        extra = text
                    }
                    // Rebuilds the section for this key with the chosen sort, for example
                    // ("popularity", "desc"), or with (null, null) for the default.
                    fragment.addSectionHeader(key, appliedSortBy, text)
                }
                return unit
            }
            6 -> {
                val first = capturedA as CompletableCallback
                val second = capturedB as CompletableCallback
                val error = p1 as Throwable?
                if (error != null) {
                    first.onError(error)
                    second.onError(error)
                }
                return unit
            }
            7 -> {
                val row = capturedA as ContentRow
                val controller = capturedB as ContextMenuController
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SortOptionItem) {
                    val rowId = row.rowConfigId
                    // Rows without a config id cannot be re-sorted, so the choice is dropped
                    // silently.
                    if (rowId != null) {
                        val sortBy = action.sortBy
                        val appliedSortBy = if (sortBy == "default") null else sortBy
                        if (sortBy != "default") {
                            extra = action.sortHow
                        }
                        val callback = controller.onStatusChanged
                        // The listener is optional; with none set, the selection has no effect.
                        callback?.invoke(rowId, appliedSortBy, extra)
                    }
                }
                return unit
            }
            8 -> {
                val handler = capturedA as HandlerHolder
                val task = capturedB as RemoveCallbackTask
                // Cancels the captured task if it is still waiting in the handler's queue.
                handler.handler.removeCallbacks(task)
                return unit
            }
            9 -> {
                val holder = capturedA as DebridHttpHolder
                val source = capturedB as HttpResponseBase
                // Logs against the response only when a failure is reported; a null argument
                // produces no output.
                if (p1 as Throwable? != null) {
                    holder.client.log(StringBuilders.ERROR, source)
                }
                return unit
            }
            // Forwards to the DAO's transaction body, with the argument acting as the
            // continuation; its return value is passed back unchanged.
            10 -> return InstalledAddonDao_Impl.replaceAllAddonsBody(
                capturedA as InstalledAddonDao_Impl,
                capturedB as List<*>,
                p1 as Continuation<*>,
            )
            11 -> {
                val fragment = capturedA as CollectionHolder
                val row = capturedB as ContentRow
                val item = p1 as ContentItem
                // Notifies the fragment's click callback with the item followed by its row.
                fragment.callback.invoke(item, row)
                return unit
            }
            12 -> {
                val list = capturedA as List<*>
                val callback = capturedB as (Any?) -> Any?
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SelectionItem) {
                    // Finds the option whose SortMethod name equals the selected value; first
                    // throws NoSuchElementException if no option matches.
                    val match = list.first { item ->
                        (item as TwoTuple<*, *>).first.let { (it as LinkFilterPreferences.SortMethod).name } == action.value
                    } as TwoTuple<*, *>
                    // The callback receives the SortMethod itself, not its name.
                    callback.invoke(match.first as LinkFilterPreferences.SortMethod)
                }
                return unit
            }
            13 -> {
                val fragment = capturedA as NetworkContentFragment
                val state = capturedB as Ref.IntRef
                val list = p1 as List<ContentItem>
                val adapter = fragment.rowAdapter
                // Once the row exists, only the newly loaded items are appended to it
                if (adapter.rows.toList().firstOrNull() as ContentRow? != null) {
                    val size = list.size
                    val limit = state.element
                    // Appending needs a positive recorded count and a list that has grown past it:
                    // with 20 recorded and 35 loaded, drop(20) adds 15 items and the count becomes
                    // 35.
                    if (size > limit && limit > 0) {
                        val trimmed = list.drop(limit)
                        if (trimmed.isNotEmpty()) {
                            val rowAdapter = fragment.rowAdapter
                            // Items are handed to the row adapter at index 0, the position holding
                            // the existing row.
                            rowAdapter.addAll(0, trimmed)
                        }
                        state.element = list.size
                        return unit
                    }
                }
                // Reached on the first load or whenever the count did not grow; a fresh portrait
                // row keyed "network:" plus the network id is added.
                val title = fragment.args.title
                val items = list.toMutableList()
                val presentation = Orientation.PORTRAIT
                val network = fragment.args
                val searchKey = "network:" + network.networkId
                val row = ContentRow(title, items, presentation, "network", searchKey, network.sortBy, network.sortHow, 1584)
                val rowAdapter = fragment.rowAdapter
                rowAdapter.add(listOf(row))
                val first = list.firstOrNull()
                if (first != null) {
                    // The hero area shows the first loaded item; an empty list leaves it
                    // unchanged.
                    val loader = fragment.heroSyncManager
                    loader.setContent(first)
                }
                // Records how many items are now shown, so the next call can tell which items are
                // new.
                state.element = list.size
                return unit
            }
            // Same pass-through as case 10, for updating several row positions.
            14 -> return RowConfigDao_Impl.updateMultiplePositionsLambda(
                capturedA as RowConfigDao_Impl,
                capturedB as List<*>,
                p1 as Continuation<*>,
            )
            15 -> {
                val fragment = capturedA as AddRowFragment
                val entity = capturedB as RowConfigEntity
                val action = p1 as ContextMenuAction
                // Only the "delete" selection acts; any other action or value leaves the row in
                // place.
                if (action is ContextMenuAction.SelectionItem && action.value == "delete") {
                    fragment.viewModel.deleteRow(entity)
                    // Duration 0 is Toast.LENGTH_SHORT; the message embeds the deleted row's
                    // title.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(com.quadevex.ps.R.string.row_deleted_toast, entity.title),
                        0
                    ).show()
                }
                return unit
            }
            16 -> {
                val fragment = capturedA as AddRowFragment
                val title = capturedB as String
                val action = p1 as ContextMenuAction
                // Only the "reset" selection restores the rows; the toast then names the captured
                // title.
                if (action is ContextMenuAction.SelectionItem && action.value == "reset") {
                    fragment.viewModel.resetRows()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(com.quadevex.ps.R.string.row_reset_complete, title),
                        0
                    ).show()
                }
                return unit
            }
            17 -> {
                val fragment = capturedA as RowItemsFragment
                val presentation = capturedB as Orientation
                val list = p1 as List<ContentItem>
                val rowId = fragment.args.title
                val items = list.toMutableList()
                fragment.args
                val searchKey = "row_items:" + fragment.args.title
                val sortBy = fragment.args.sortBy
                val sortHow = fragment.args.sortHow
                // The row uses the presentation captured when the callback was made, and a search
                // key of "row_items:" plus the title.
                val row = ContentRow(rowId, items, presentation, "row_items", searchKey, sortBy, sortHow, 1584)
                val adapter = fragment.rowAdapter
                adapter.add(listOf(row))
                // First load shows the first item; later loads re-show the remembered item if still present
                if (!fragment.initialized) {
                    // initialized becomes true only once a non-empty list arrives, so empty loads
                    // keep waiting for a first item.
                    val first = list.firstOrNull()
                    if (first != null) {
                        fragment.initialized = true
                        // Remembers the shown item's tmdbId so that later reloads can show the
                        // same item again.
                        fragment.focusedPosition = first.tmdbId
                        val loader = fragment.heroSyncManager
                        loader.setContent(first)
                    }
                } else {
                    val focused = fragment.focusedPosition
                    if (focused != null) {
                        val intValue = focused.toInt()
                        // If that id is absent from the new list, the hero area keeps its current
                        // content.
                        val found = list.firstOrNull { it.tmdbId == intValue }
                        if (found != null) {
                            val loader = fragment.heroSyncManager
                            loader.setContent(found)
                            return unit
                        }
                        return unit
                    }
                }
                return unit
            }
            18 -> {
                val holder = capturedA as SearchActions.Dropdown
                val ui = capturedB as SearchUi.Holder
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SelectionItem) {
                    val onSelect = holder.onSelect
                    // The raw value goes to the dropdown's handler, and the visible label is then
                    // set to the option's display text.
                    onSelect.invoke(action.value)
                    ui.label.text = action.label
                }
                return unit
            }
            19 -> {
                val holder = capturedA as ActionHolder
                val ui = capturedB as SearchUi.SelectorHolder
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SelectionItem) {
                    // Same flow as case 18, but the holder itself is the handler.
                    holder.invoke(action.value)
                    ui.label.text = action.label
                }
                return unit
            }
            20 -> {
                val factory = capturedA as PluginFactory
                val source = p1 as SupabaseClientConfig
                // Returns the plugin built from the client configuration together with the second
                // captured value.
                return factory.createPlugin(source, capturedB)
            }
            // Pass-through to the Trakt account DAO's replace-all body, with a string captured in
            // place of a list.
            21 -> return TraktAccountDao_Impl.invokeReplaceAll(
                capturedA as TraktAccountDao_Impl,
                capturedB as String,
                p1 as Continuation<*>,
            )
            22 -> {
                val fragment = capturedA as UserCollectionFragment
                val row = capturedB as ContentRow
                val action = p1 as ContextMenuAction
                if (action is ContextMenuAction.SortOptionItem) {
                    val sortBy = action.sortBy
                    val appliedSortBy = if (sortBy == "default") null else sortBy
                    if (sortBy != "default") {
                        text = action.sortHow
                        extra = text
                    }
                    // Sorts the row by its config id, passing null values for the "default" choice
                    // just as case 5 does.
                    fragment.viewModel.sortRow(row.rowConfigId, appliedSortBy, text)
                }
                return unit
            }
            // Pass-through to the user collection DAO's replace-all body.
            23 -> return UserCollectionDao_Impl.invokeReplaceAll(
                capturedA as UserCollectionDao_Impl,
                capturedB as List<*>,
                p1 as Continuation<*>,
            )
            else -> {
                val mode = capturedA as PlayerAdjustments.Mode
                val activity = capturedB as VideoPlayerActivity
                val floatValue = p1 as Float
                val ordinal = mode.ordinal
                // The mode ordinal selects the setting: 0 is the seek step, 1 subtitle text size,
                // 2 subtitle position, and 3 changes nothing; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw NoWhenBranchException(0)
                            }
                        } else {
                            // The slider value is truncated to an index, so 3.7 becomes 3; it is
                            // stored on the activity and in a copied settings object.
                            val i = floatValue.toInt()
                            activity.subtitlePosition = i
                            activity.playerSettings = activity.playerSettings.copy(bottomPaddingIndex = i)
                            // The view gets the fraction derived from the updated settings, not
                            // the raw index.
                            val fraction = activity.playerSettings.effectiveSubtitlePositionFraction
                            val subtitleView = activity.customSubtitleView
                            subtitleView.setBottomPaddingFraction(fraction)
                        }
                    } else {
                        val i = floatValue.toInt()
                        activity.subtitleTextSize = i
                        activity.playerSettings = activity.playerSettings.copy(textSizeIndex = i)
                        // As with position, the effective size is computed from the new settings
                        // before it is applied to the subtitle view.
                        val size = activity.playerSettings.effectiveSubtitleTextSize
                        val subtitleView = activity.customSubtitleView
                        subtitleView.setFractionalTextSize(size)
                    }
                } else {
                    // Value is in seconds; stored in milliseconds
                    activity.seekIncrementMs = (floatValue * 1000).toLong()
                }
                // Every mode, including the one that changes nothing, returns Unit.
                return unit
            }
        }
    }
}
