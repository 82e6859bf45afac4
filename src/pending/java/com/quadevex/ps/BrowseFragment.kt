/*
 * Builds a leanback browse screen. On activity creation it attaches a background manager, sets the
 * title, header and search colors, fills six content rows from ContentCatalog plus a row of
 * preference strings, and installs its click and selection listeners. Clicking a ContentItem opens
 * DetailsActivity with the item as a Parcelable extra. Clicking the error-fragment string opens
 * BrowseErrorActivity, and any other string shows a toast. Selecting a ContentItem starts a
 * delayed Glide load of its backdrop sized to the display. That job is cancelled on the next
 * selection and in onDestroyView.
 */
package com.quadevex.ps

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.SearchOrbView
import androidx.leanback.widget.bn
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.quadevex.ps.data.model.ContentItem
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ArrayObjectAdapter
import unnamed.BackdropTarget
import unnamed.BackgroundHolderFragment
import unnamed.BaseBrowseFragment
import unnamed.ContentCatalog
import unnamed.ContextResources
import unnamed.HeaderItem
import unnamed.ListRow
import unnamed.OnItemViewClickedListener
import unnamed.OnItemViewSelectedListener
import unnamed.Row
import unnamed.e60
import unnamed.ua

class BrowseFragment : BaseBrowseFragment() {
    /**
     * Filled by onActivityCreated and read by the backdrop coroutine for the target size. Reading
     * it earlier throws, because it is lateinit.
     */
    private lateinit var mMetrics: DisplayMetrics
    private var backgroundManager: e60? = null
    private var defaultBackground: Drawable? = null
    /**
     * Holds only the latest pending backdrop load, so starting a new one first cancels the old
     * one.
     */
    private var backdropJob: Job? = null
    /**
     * The coroutine reads this field after its delay, so the load always uses the most recently
     * selected URL.
     */
    private var backdropUrl: String? = null

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reuse the background manager kept by its fragment, if there is one
        val fragmentActivity = activity!!
        // The cast is nullable, so a missing tag gives null and a new manager is created for the
        // activity.
        val backgroundFragment =
            fragmentActivity.fragmentManager.findFragmentByTag("e60") as BackgroundHolderFragment?
        val manager = backgroundFragment?.backgroundManager ?: e60(fragmentActivity)
        backgroundManager = manager
        manager.attach(activity!!.window)
        defaultBackground = ContextResources.getDrawable(context!!, R.drawable.default_background)
        val displayMetrics = DisplayMetrics()
        mMetrics = displayMetrics
        // getMetrics fills the same object that mMetrics already points to, so mMetrics holds the
        // display size after this call.
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val browseFragment = this
        title = browseFragment.getString(R.string.browse_title)
        titleViewAdapter?.setTitle(title)
        setHeadersState(1)
        headersBackStackEnabled = true
        brandColor = ContextResources.getColor(context!!, R.color.fastlane_background)
        brandColorSet = true
        headersFragment?.setBackgroundColor(brandColor)
        val searchColor = ContextResources.getColor(context!!, R.color.search_opaque)
        searchAffordanceColors = SearchOrbView.Colors(searchColor, searchColor, 0)
        searchAffordanceColorSet = true
        titleViewAdapter?.setSearchAffordanceColors(searchAffordanceColors)
        // The cast keeps the same list reference, so the shuffle below reorders the list object
        // that items.value returned, in place.
        val asList = ContentCatalog.items.value as MutableList<Any?>
        val listRowAdapter = ArrayObjectAdapter(bn())
        val cardPresenter = CardPresenter()
        // Runs six times, once for each row. Row 0 keeps the catalog order, and rows 1 to 5 each
        // reshuffle first. ContentCatalog.categories therefore needs at least six entries.
        for (i in DEFAULT_INDEX..5) {
            if (i != DEFAULT_INDEX) {
                Collections.shuffle(asList)
            }
            val arrayObjectAdapter = ArrayObjectAdapter(cardPresenter)
            // Adds 15 cards per row using j % 5, so only the first five catalog items appear, each
            // three times. For example, j = 7 uses index 2. The catalog needs at least five items.
            for (j in DEFAULT_INDEX..14) {
                arrayObjectAdapter.add(asList[j % 5])
            }
            listRowAdapter.add(ListRow(HeaderItem(ContentCatalog.categories[i]), arrayObjectAdapter))
        }
        // Add settings row
        val listRowAdapterSettings = ArrayObjectAdapter(TextPresenter())
        listRowAdapterSettings.add(this.getResources().getString(R.string.grid_view))
        listRowAdapterSettings.add(this.getString(R.string.error_fragment))
        listRowAdapterSettings.add(this.getResources().getString(R.string.personal_settings))
        listRowAdapter.add(
            ListRow(
                HeaderItem("PREFERENCES"),
                listRowAdapterSettings
            )
        )
        setAdapter(listRowAdapter)
        this.searchClickedListener = ua(this, 7)
        titleViewAdapter?.setOnSearchClickedListener(this@BrowseFragment.searchClickedListener)
        onItemViewClickedListener = ItemClickListener()
        // If mainFragmentRowsAdapter is null, the listener is only stored on the property and not
        // forwarded yet.
        mainFragmentRowsAdapter?.setOnItemViewClickedListener(onItemViewClickedListener)
        this.onItemViewSelectedListener = ItemSelectedListener()
    }

    private inner class TextPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder =
            Presenter.ViewHolder(TextView(parent.context).apply {
                // Fixed size in raw pixels, not density-scaled.
                layoutParams = ViewGroup.LayoutParams(200, 200)
                isFocusable = true
                isFocusableInTouchMode = true
                setBackgroundColor(
                    ContextResources.getColor(this@BrowseFragment.context!!, R.color.default_background)
                )
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })


        /**
         * Every item in the row this presenter serves must be a String, or the cast throws.
         */
        override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
            (viewHolder.view as TextView).text = item as String
        }

        override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
    }

    private inner class ItemClickListener: OnItemViewClickedListener {
        override fun onItemClicked(
            itemViewHolder: Presenter.ViewHolder, item: Any, rowViewHolder: RowPresenter.ViewHolder, row: Any
        ) {
            val row = row as Row
            val fragment = this@BrowseFragment
            if (item is ContentItem) {
                // Handle content item click
                val contentItem: ContentItem = item
                val logString = item.toString()
                val context = fragment.context!!
                val intent = Intent(context, DetailsActivity::class.java).apply {
                    // The cast throws ClassCastException if ContentItem does not implement
                    // Parcelable.
                    putExtra("content_item", contentItem as Parcelable)
                }
                fragment.startActivity(intent)
            } else if (item is String) {
                val stringItem = item as CharSequence
                // Handle settings items
                when {
                    // Uses contains rather than equality. Any string that includes the
                    // error-fragment text opens BrowseErrorActivity, and every other string, such
                    // as the grid-view and personal-settings entries, only shows a toast.
                    stringItem.contains(fragment.getString(R.string.error_fragment)) -> {
                        val context = fragment.context!!
                        val errorIntent = Intent(context, BrowseErrorActivity::class.java)
                        fragment.startActivity(errorIntent)
                    }
                    else -> {
                        // Other settings items just show a toast
                        val context = fragment.context!!
                        Toast.makeText(context, stringItem, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private inner class ItemSelectedListener() : OnItemViewSelectedListener {
        override fun onItemSelected(
            itemViewHolder: Presenter.ViewHolder?,
            item: Any?,
            rowViewHolder: RowPresenter.ViewHolder,
            row: Any
        ) {
            // A null or non-ContentItem selection returns early, so the current backdrop and any
            // pending job stay as they are.
            item ?: return
            val itemValue = item as? ContentItem ?: return
            backdropUrl = itemValue.backdropUrl
            // Cancelling before relaunching means only a selection held for 150 ms triggers a
            // load. Moving across five cards faster than that loads only the last card's backdrop.
            backdropJob?.cancel()
            // Load the backdrop after a short delay
            backdropJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(150)

                val bm = backdropUrl
                val mt = mMetrics
                val fc = context!!

                // If the load fails, defaultBackground is shown.
                val br = Glide.c(fc).get(fc)
                    .load(bm)
                    .centerCrop()
                    .error(defaultBackground)

                // The target is sized to the full display width and height taken from mMetrics.
                br.intoTarget(BackdropTarget(mt.widthPixels, mt.heightPixels, this@BrowseFragment), br)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels first so that no backdrop load is still pending once the view is being torn
        // down.
        backdropJob?.cancel()
        super.onDestroyView()
    }

}
