/*
 * Binds ContentItem entries to TV poster cards in a RecyclerView. Each item gets a portrait,
 * landscape or calendar-day layout, sized from explicit card dimensions or from a DimensionScaler.
 * ListAdapter diffs submitted lists through ItemDiff, and stable ids from getItemId let
 * RecyclerView keep views and focus across updates. A full bind stores the bound id, title and
 * artwork on the holder, so rebinds with unchanged content skip the image reload and visual
 * resets. A "badge_update" payload, sent by notifyBadgeChanged, refreshes only the watched badge.
 * The recycle, attach and detach hooks undo animations, expanded panels and focus foregrounds that
 * a reused view would otherwise carry over.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.quadevex.ps.R
import com.quadevex.ps.data.model.ContentItem
import com.quadevex.ps.data.repository.PreferencesRepository
import com.quadevex.ps.data.repository.RpdbRepository
import com.quadevex.ps.data.repository.WatchStatusProvider
import com.quadevex.ps.ui.util.DimensionScaler
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.Objects
import kotlin.math.roundToInt

/**
 * Callbacks get the bound item and its bindingAdapterPosition. onNavigateToNavBar runs when D-pad
 * left is pressed on the card at position 0. onExpandedChanged is invoked with false from
 * resetExpandedState. presentation picks the view type for every non-calendar item. The
 * dimensionScaler, when present, overrides layout sizes in onCreateViewHolder and feeds the
 * calendar widths and progress-bar width in onBindViewHolder.
 */
class TvPosterAdapter(
    private val onItemClick: (ContentItem, Int) -> Unit,
    private val onItemFocused: (ContentItem, Int) -> Unit,
    private val onNavigateToNavBar: () -> Unit,
    private val onNavigateToContent: () -> Unit,
    private val onItemLongClick: ((ContentItem, Int) -> Unit)?,
    private val presentation: Orientation = Orientation.PORTRAIT,
    private val coroutineScope: CoroutineScope,
    private val dimensionScaler: DimensionScaler? = null,
    private val focusHighlightEnabled: Boolean = false,
    private val delayMillis: Long = 3000L,
    private val onExpandedChanged: ((ContentItem, View, Boolean) -> Unit)? = null
) : ListAdapter<ContentItem, TvPosterAdapter.PosterViewHolder>(ItemDiff) {

    private var lastFocusedPosition = -1
    private var focusRequested = false

    // Expanded card tracking
    private var expandedHolder: PosterViewHolder? = null
    /**
     * One adapter-wide flag shared by all calendar cards, not kept per holder. Focus gain sets it
     * to true. Focus loss, collapseCalendarCard and a collapsing rebind set it to false. The
     * focus-loss branch reads it to decide whether a collapse is needed.
     */
    private var isExpanded = false
    
    // Explicit dimensions for square/round cards
    var cardWidth: Int = 0
    /**
     * These are read only in onCreateViewHolder, and only when the parent is a VerticalGridView. A
     * value of 0 means unset. They must be assigned before holders are created, because holders
     * already created keep the size they were given.
     */
    var cardHeight: Int = 0
    
    // Flag to control whether this adapter should draw the focus gradient/border.
    var foregroundEnabled: Boolean = true

    init {
        // Stable ids make RecyclerView rely on getItemId, so each item's id must stay the same
        // across list submissions and differ from the ids of its neighbours.
        setHasStableIds(true)
        // Scroll-state restoration waits until the adapter holds at least one item, so a list
        // submitted asynchronously after recreation still lands on the restored position.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Content items with a positive tmdbId are offset into a separate range, so they do not
     * collide with the plain ids of other items. For example, tmdbId 1399 becomes 1_000_001_399,
     * while a navigation item with id 5 keeps 5.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return if (item.isContent && item.tmdbId > 0) {
            item.tmdbId.toLong() + 1_000_000_000L
        } else {
            item.id.toLong()
        }
    }

    /**
     * A calendar-day item always gets the calendar view type, whatever the presentation. Every
     * other item gets the type that the adapter's presentation maps to: CALENDAR, LANDSCAPE_16_9,
     * or portrait for any other value.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // CALENDAR_DAY items must use calendar layout regardless of adapter presentation
        if (item.isCalendarDay) {
            // A mismatch is only logged. The item still gets the calendar layout, so it renders,
            // even though the adapter is set up for another shape.
            if (presentation != Orientation.CALENDAR) {
                android.util.Log.w("PosterAdapter",
                    "CALENDAR_DAY item '${item.title}' in non-CALENDAR adapter (presentation=$presentation)")
            }
            return VIEW_TYPE_CALENDAR
        }
        return when (presentation) {
            Orientation.CALENDAR -> VIEW_TYPE_CALENDAR
            Orientation.LANDSCAPE_16_9 -> VIEW_TYPE_LANDSCAPE
            else -> VIEW_TYPE_PORTRAIT
        }
    }

    /**
     * Inflates the layout for the view type and then sizes the root before the holder is built.
     * The same view type can be sized in two ways: grid parents use cardWidth and cardHeight
     * first, while row parents use the scaler's compact width and card height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val isCalendar = viewType == VIEW_TYPE_CALENDAR
        val isLandscape = viewType == VIEW_TYPE_LANDSCAPE
        val layout = when {
            isCalendar -> R.layout.item_calendar_card
            isLandscape -> R.layout.item_poster_landscape
            else -> R.layout.item_poster
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        
        // Grid layouts get explicit sizing inside a VerticalGridView
        val isInsideGrid = parent is VerticalGridView

        // Calendar cards return early, so the grid and row sizing below never applies to them,
        // even inside a grid.
        if (isCalendar) {
            // Calendar card height follows the scaled poster card size; the poster keeps the compact width.
            if (dimensionScaler != null) {
                val params = view.layoutParams
                // The height uses the portrait card size (false = not landscape), so calendar
                // cards line up with portrait posters in the same row.
                params.height = dimensionScaler.getCardSize(false)
                view.layoutParams = params

                val imageView = view.findViewById<View>(R.id.poster_image)
                if (imageView != null) {
                    // The direct parent of poster_image is treated as the card container. If there
                    // is no View parent, the card keeps the width from its layout.
                    val cardView = imageView.parent as? View 
                    if (cardView != null) {
                        val cardParams = cardView.layoutParams
                        cardParams.width = dimensionScaler.getCompactPosterSize()
                        cardView.layoutParams = cardParams
                    }
                }
            }
            return PosterViewHolder(view)
        }

        if (isInsideGrid) {
            // Remove any adapter-level margins (VerticalGridView manages spacing)
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            // The safe cast leaves margins alone if the layout params are not MarginLayoutParams.
            params?.marginEnd = 0
            params?.marginStart = 0
            
            // If dimensions are explicitly set (Hub/Search), use them!
            val params2 = view.layoutParams
            // Width changes only through cardWidth; otherwise the layout's width stands. For
            // height, a set cardHeight wins over the scaler, and with neither set the inflated
            // height is kept.
            if (cardWidth > 0) params2.width = cardWidth
            if (cardHeight > 0) {
                params2.height = cardHeight
            } else {
                // Fallback to scaler if no explicit height
                dimensionScaler?.let {
                    params2.height = it.getCardSize(isLandscape)
                }
            }
            view.layoutParams = params2
        } else {
            // Normal Row mode: Check for scaler
            dimensionScaler?.let {
                // Row cards take both width and height from the scaler. Without a scaler, the
                // inflated layout dimensions stay unchanged.
                val cardWidthPx = it.getCompactSize(isLandscape)
                val cardHeightPx = it.getCardSize(isLandscape)
                
                val rowParams = view.layoutParams
                rowParams.width = cardWidthPx
                rowParams.height = cardHeightPx
                view.layoutParams = rowParams
            }
        }

        return PosterViewHolder(view)
    }

    /**
     * An empty payload list means a full rebind, and super forwards it to the two-argument
     * onBindViewHolder. A payload list that does not contain "badge_update" does nothing here, so
     * those views keep their current state.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Handle payload updates (badge-only refresh from SharedViewModel watch status)
        if (payloads.contains("badge_update")) {
            val item = getItem(position)
            val watchedBadge = holder.watchedBadge
            
            // Fallback to global WatchStatusProvider for library content not covered by caches
            val progress = item.watchProgress 
                ?: WatchStatusProvider.getProgress(item.tmdbId, item.itemType)
            // A TV show counts as completed only at full progress, while other types complete at
            // 90%. For example, a movie at 0.92 shows the badge, but a show at 0.99 does not.
            val threshold = if (item.isTvShow) 1.0 else 0.9
            val isCompleted = progress != null && progress >= threshold
            
            watchedBadge?.visibility = if (isCompleted) View.VISIBLE else View.GONE
            // Raising the badge to the end of its parent's drawing order keeps it above the poster
            // and the progress bar.
            if (isCompleted) watchedBadge?.bringToFront()
        }
    }

    /**
     * Sorts the item into one of three paths: calendar day, "view more", or the general poster
     * path, which also covers placeholders. The first two return early. On the general path, the
     * costly work of image loads, logo and title setup is skipped when the id, title and artwork
     * match what the holder already shows. The badges and listeners are refreshed on every pass
     * through it.
     */
    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val item = getItem(position)
        // Find views typically present across variants
        val isLandscape = presentation == Orientation.LANDSCAPE_16_9
        val posterImage = holder.posterImage
        val unwatchedCountBadge = holder.unwatchedCountBadge
        val episodeIndicatorBadge = holder.episodeIndicatorBadge
        val logoOverlay = holder.logoOverlay
        val progressBar = holder.progressBar
        val logoContainer = holder.logoContainer
        val titleOverlay = holder.titleOverlay
        val watchedBadge = holder.watchedBadge

        // Left from the first card goes to the navigation dock.
        holder.itemView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_DOWN && holder.bindingAdapterPosition == 0) {
                onNavigateToNavBar()
                true
            } else false
        }

        // ── Calendar day card (multi-episode) ──
        if (item.isCalendarDay) {
            val episodePanel = holder.episodePanel
            val episodeList = holder.episodeList
            val showCountBadge = holder.showCount

            // Ensure focusable
            holder.itemView.isFocusable = true
            holder.itemView.isClickable = true

            // Badge
            val isContentChanged = !(holder.boundItemId == item.id && holder.boundTitle == item.title)
            holder.boundItemId = item.id
            holder.boundTitle = item.title
            val dateLabel = item.calendarDayLabel ?: item.title

            // The label is split on spaces. "Mon 12" gives day "Mon" and date "12". A one-word
            // label fills only the day and clears the date, and words after the second are
            // dropped.
            val fullLabelParts = dateLabel.split(" ")
            holder.badgeDay?.text = if (fullLabelParts.size >= 2) fullLabelParts[0] else dateLabel
            holder.badgeDate?.text = if (fullLabelParts.size >= 2) fullLabelParts[1] else ""

            // The count badge appears only when more than one show falls on the day.
            if (item.calendarShowCount > 1) {
                showCountBadge?.text = "+${item.calendarShowCount} shows"
                showCountBadge?.visibility = View.VISIBLE
            } else {
                showCountBadge?.visibility = View.GONE
            }

            // Expanded panel header: branded card name
            holder.panelDateHeader?.text = item.showTitle ?: dateLabel

            // Rebuild the episode list when the bound item changed
            if (isContentChanged) {
                episodeList?.removeAllViews()
                // Entries are separated by newlines and fields by "|". Blank lines are dropped,
                // and entries are de-duplicated on the fifth field (the show's tmdb id), so each
                // show appears once. Entries without a fifth field all share a null key, so only
                // the first of them survives. At most three are kept.
                val dedupedEntries = (item.calendarEpisodes
                    ?.split("\n")
                    ?.filter { entry -> !entry.isBlank() }
                    ?: emptyList())
                    .distinctBy { entry -> entry.split("|").getOrNull(4) }
                    .take(3)
                for (entry in dedupedEntries) {
                    val epParts = entry.split("|")
                    // Entries with fewer than four fields are skipped, but they still count in
                    // dedupedEntries.size below. The fields read are: 0 = show name, 1 = episode
                    // label, 4 = tmdb id (0 if missing or not numeric), 5 = still URL (empty if
                    // missing).
                    if (epParts.size >= 4) {
                        val epShowName = epParts[0]
                        val epLabel = epParts[1]
                        val epTmdbId = epParts.getOrNull(4)?.toIntOrNull() ?: 0
                        val epStillUrl = epParts.getOrNull(5) ?: ""

                        val ctx = holder.itemView.context
                        // Each row is 52dp high with 6dp corners and a 4dp gap below. For example,
                        // at density 2.0 that gives 104px rows and 12px corners.
                        val entryHeight = dpToPx(ctx, 52)
                        val cardRadius = dpToPx(ctx, 6).toFloat()

                        val card = FrameLayout(ctx).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, entryHeight
                            ).apply { bottomMargin = dpToPx(ctx, 4) }
                            clipChildren = true
                            // The rows are not focus targets, so D-pad focus stays on the outer
                            // card that owns the expand and collapse listener.
                            isFocusable = false
                            isClickable = true
                            // The foreground is the theme's selectableItemBackground, resolved to
                            // a resource id, which gives the row the theme's pressed feedback.
                            foreground = ctx.getDrawable(
                                TypedValue().also {
                                    ctx.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
                                }.resourceId
                            )
                            // The outline provider together with clipToOutline rounds the row's
                            // corners to cardRadius, and clips the still image and scrim to that
                            // shape.
                            outlineProvider = object : android.view.ViewOutlineProvider() {
                                override fun getOutline(view: android.view.View, outline: android.graphics.Outline) {
                                    outline.setRoundRect(0, 0, view.width, view.height, cardRadius)
                                }
                            }
                            clipToOutline = true
                            setOnClickListener {
                                // A tap opens the show through onItemClick, using a minimal
                                // TV_SHOW ContentItem built from the row's fields. Rows whose tmdb
                                // id parsed to 0 ignore taps.
                                if (epTmdbId > 0) {
                                    onItemClick(
                                        ContentItem(
                                            id = epTmdbId, itemType = ContentItem.ItemType.TV_SHOW,
                                            title = epShowName, overview = "",
                                            logoUrl = null, tmdbId = epTmdbId,
                                            imdbId = null, rating = 0.0,
                                            posterUrl = null, backdropUrl = null,
                                            year = null,
                                            calendarDayLabel = null,
                                            calendarShowCount = 0, calendarEpisodes = null
                                        ), holder.bindingAdapterPosition
                                    )
                                }
                            }
                        }

                        // Background image (ImageView for artwork + gradient fallback)
                        val bg = ImageView(ctx).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            scaleType = ImageView.ScaleType.CENTER_CROP
                            // This solid background shows when there is no still URL, and while
                            // the still is loading.
                            setBackgroundColor(Color.parseColor("#2A2A3E"))
                        }
                        card.addView(bg)

                        // Dark overlay
                        val scrim = android.view.View(ctx).apply {
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            // The scrim darkens the artwork so the white show name and grey label
                            // stay readable.
                            setBackgroundColor(Color.parseColor("#66000000"))
                        }
                        card.addView(scrim)

                        // Text content
                        val textLayout = LinearLayout(ctx).apply {
                            orientation = LinearLayout.VERTICAL
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.CENTER_VERTICAL
                            )
                            setPadding(dpToPx(ctx, 8), dpToPx(ctx, 4), dpToPx(ctx, 8), dpToPx(ctx, 4))
                        }

                        val nameView = TextView(ctx).apply {
                            text = epShowName
                            setTextColor(Color.WHITE)
                            textSize = 12f
                            maxLines = 1
                            ellipsize = TextUtils.TruncateAt.END
                            typeface = Typeface.DEFAULT_BOLD
                            setShadowLayer(2f, 1f, 1f, Color.BLACK)
                        }
                        textLayout.addView(nameView)

                        val labelView = TextView(ctx).apply {
                            text = "($epLabel)"
                            setTextColor(Color.parseColor("#CCCCCC"))
                            textSize = 10f
                            setShadowLayer(2f, 1f, 1f, Color.BLACK)
                        }
                        textLayout.addView(labelView)
                        card.addView(textLayout)

                        // Load background image
                        if (!epStillUrl.isBlank()) {
                            // Stills are requested at 400x200 with all disk caching. An empty or
                            // blank still URL skips the request and leaves the solid background.
                            Glide.with(ctx.applicationContext)
                                .load(epStillUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(400, 200)
                                .centerCrop()
                                .into(bg)
                        }

                        episodeList?.addView(card)
                    }
                }
                // "View all X shows" button when more shows are hidden
                if (item.calendarShowCount > dedupedEntries.size) {
                    val ctx = holder.itemView.context
                    val viewAllBtn = TextView(ctx).apply {
                        text = ctx.resources.getQuantityString(
                            R.plurals.plural_view_all_shows,
                            item.calendarShowCount, item.calendarShowCount
                        )
                        val typedValue = TypedValue()
                        // The accent colour comes from the theme attribute, so the button follows
                        // the active theme.
                        ctx.theme.resolveAttribute(R.attr.colorAccentHalf, typedValue, true)
                        setTextColor(typedValue.data)
                        textSize = 11f
                        typeface = Typeface.DEFAULT_BOLD
                        gravity = Gravity.CENTER
                        setPadding(0, dpToPx(ctx, 4), 0, 0)
                    }
                    episodeList?.addView(viewAllBtn)
                }
            }

            // Load poster image from episodes
            if (isContentChanged) {
                val firstEpImg = item.posterUrl
                if (!firstEpImg.isNullOrBlank()) {
                    val appCtx = holder.itemView.context.applicationContext
                    // Clearing first cancels any request still targeting this view, so a late
                    // result from a previous item cannot overwrite the new poster.
                    Glide.with(appCtx).clear(posterImage)
                    Glide.with(appCtx)
                        .load(item.posterUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade(GLIDE_ANIM_FADE_MS))
                        .placeholder(ShimmerPlaceholders.createShimmer())
                        .override(300, 450)
                        .into(posterImage)
                }
            }

            titleOverlay?.visibility = View.GONE
            watchedBadge?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            logoContainer?.visibility = View.GONE

            // Widths are derived from the compact poster size or the portrait dimension: collapsed
            // = base + 8dp, expanded = collapsed + 260dp. For example, at density 2.0 with a 200px
            // base, that is 216px collapsed and 736px expanded. collapseCalendarCard computes the
            // same collapsed width.
            val baseWidth = dimensionScaler?.getCompactPosterSize()
                ?: holder.itemView.resources.getDimensionPixelSize(R.dimen.poster_width_portrait)
            val collapsedWidth = dpToPx(holder.itemView.context, 8) + baseWidth
            val expandedWidth = dpToPx(holder.itemView.context, 260) + collapsedWidth
            // Collapse the panel when the content changed or the card lost focus
            if (isContentChanged || !holder.itemView.hasFocus()) {
                holder.focusAnimator?.cancel()
                holder.focusAnimator = null
                isExpanded = false
                episodePanel?.animate()?.cancel()
                episodePanel?.alpha = 0f
                episodePanel?.visibility = View.GONE
                val lp = holder.itemView.layoutParams
                lp?.let {
                    it.width = collapsedWidth
                    holder.itemView.layoutParams = it
                }
                // Clear stale focus foreground
                holder.itemView.foreground = null
            }
            if (isContentChanged) {
                holder.itemView.scaleX = 1.0f
                holder.itemView.scaleY = 1.0f
            }

            // On focus gain, the card widens first and then fades the panel in over 250ms. Alpha
            // is the square of the animation fraction, so it is 0.25 at the halfway point. The
            // focus callback fires only while the holder still has a position. Focus loss
            // collapses only when isExpanded is set or the panel is visible.
            holder.itemView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    isExpanded = true
                    episodePanel?.alpha = 0f
                    episodePanel?.visibility = View.VISIBLE
                    val lp = holder.itemView.layoutParams
                    if (lp != null) {
                        lp.width = expandedWidth
                        holder.itemView.layoutParams = lp
                    }
                    holder.focusAnimator?.cancel()
                    // The animator is stored on the holder, so a later focus change, a collapsing
                    // rebind or recycling can cancel it before it writes alpha onto a hidden
                    // panel.
                    val animator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 250L
                        addUpdateListener { anim ->
                            val f = anim.animatedValue as Float
                            episodePanel?.alpha = f * f
                        }
                    }
                    animator.start()
                    holder.focusAnimator = animator

                    val pos = holder.bindingAdapterPosition
                    if (pos != RecyclerView.NO_POSITION) onItemFocused(item, pos)
                } else if (isExpanded || episodePanel?.visibility == View.VISIBLE) {
                    isExpanded = false
                    episodePanel?.animate()?.cancel()
                    episodePanel?.alpha = 0f
                    episodePanel?.visibility = View.GONE
                    val lp = holder.itemView.layoutParams
                    if (lp != null) {
                        lp.width = collapsedWidth
                        holder.itemView.layoutParams = lp
                    }
                }
            }
            holder.itemView.setOnClickListener {
                onItemClick(item, holder.bindingAdapterPosition)
            }

            // A long-click listener is attached only when the owner supplied one.
            if (onItemLongClick != null) {
                holder.itemView.isLongClickable = true
                holder.itemView.setOnLongClickListener {
                    onItemLongClick.invoke(item, holder.bindingAdapterPosition)
                    true
                }
            }
            // Returning here keeps the poster path below from rebinding listeners and badges that
            // the calendar card does not use.
            return
        }

        // ── View More card ──
        if (item.isViewMore) {
            holder.itemView.isFocusable = true
            holder.itemView.isClickable = true
            holder.itemView.isLongClickable = false
            holder.itemView.setOnLongClickListener(null)
            holder.boundItemId = item.id
            holder.boundTitle = item.title
            // Cancelling resets the poster alpha to 1, which removes any leftover pulse from a
            // fallback card that used this view.
            holder.cancelPulseAnimation()

            val ctx = holder.itemView.context
            val viewMoreAppCtx = ctx.applicationContext
            // Clearing before setting the plain colour drawable stops an earlier request from
            // replacing it later.
            Glide.with(viewMoreAppCtx).clear(posterImage)
            posterImage.alpha = 1.0f
            posterImage.setImageDrawable(android.graphics.drawable.ColorDrawable(0xFF20202E.toInt()))

            // Hide all badges and overlays
            watchedBadge?.visibility = View.GONE
            progressBar?.visibility = View.GONE
            episodeIndicatorBadge?.visibility = View.GONE
            unwatchedCountBadge?.visibility = View.GONE
            logoContainer?.visibility = View.GONE
            logoOverlay?.visibility = View.GONE
            holder.logoTitleFallback?.visibility = View.GONE

            // Show centered "View More" text
            titleOverlay?.let {
                    it.text = ctx.getString(R.string.row_view_more)
                    it.gravity = Gravity.CENTER
                    it.typeface = Typeface.DEFAULT_BOLD
                    it.visibility = View.VISIBLE
                }

            // Rounded corners on the card
            holder.posterCard?.radius = dpToPx(holder.itemView.context, 6).toFloat()

            // Focus handler
            holder.itemView.setOnFocusChangeListener { _, hasFocus ->
                holder.applyFocusState(hasFocus)
            }

            // Click → navigate to full library
            holder.itemView.setOnClickListener {
                val pos = holder.bindingAdapterPosition
                // Clicks during a layout pass, when the position is NO_POSITION, are dropped.
                if (pos != RecyclerView.NO_POSITION) onItemClick(item, pos)
            }

            return
        }

        // ── Placeholder card (skeleton shown while content loads) ──
        if (!item.isPlaceholder) {
            holder.itemView.isFocusable = true
            holder.itemView.isClickable = true
        }

        // Load image when the item identity or artwork changes
        val art = listOf(item.posterUrl, item.backdropUrl, item.episodeStillUrl, item.logoUrl)
        val isContentChanged = !(holder.boundItemId == item.id && holder.boundTitle == item.title && holder.boundArt == art)

        if (isContentChanged) {
            val posterAppCtx = holder.itemView.context.applicationContext
            // Clearing and showing a fresh shimmer at once means the old item's artwork does not
            // stay visible while the new request is pending.
            Glide.with(posterAppCtx).clear(posterImage)
            posterImage.setImageDrawable(ShimmerPlaceholders.createShimmer())
            holder.highlightColor = null // reset per-item highlight

            // Clear logo overlay
            logoOverlay?.let {
                Glide.with(posterAppCtx).clear(it)
                it.setImageDrawable(null)
            }
        }
        // These are recorded after the comparison, so the next bind compares against this item.
        holder.boundItemId = item.id
        holder.boundTitle = item.title
        holder.boundArt = art
        
        // Reset the title overlay for all card types, and the scale, only when data actually
        // changes, not on focus-only rebinds.
        if (isContentChanged) {
            titleOverlay?.text = ""
            titleOverlay?.visibility = View.GONE
            holder.itemView.scaleX = 1.0f
            holder.itemView.scaleY = 1.0f
        }
        
        // Reset watched badge state first
        watchedBadge?.setImageResource(R.drawable.ic_check_badge)
        watchedBadge?.visibility = View.GONE
        watchedBadge?.alpha = 1f
        watchedBadge?.elevation = 24f
        episodeIndicatorBadge?.visibility = View.GONE
        unwatchedCountBadge?.visibility = View.GONE
        progressBar?.visibility = View.GONE
        progressBar?.alpha = 1f

        if (isContentChanged) {
            logoContainer?.visibility = View.GONE
            logoOverlay?.visibility = View.GONE
            holder.logoTitleFallback?.visibility = View.GONE
            holder.logoTitleFallback?.text = ""
            
            // Placeholder cards show skeleton loading state
            if (item.isPlaceholder) {
                holder.cancelPulseAnimation()
                val skeletonDrawable = ShimmerPlaceholders.createShimmer()
                posterImage.setImageDrawable(skeletonDrawable)
                titleOverlay?.text = ""
                titleOverlay?.visibility = View.GONE
                
                watchedBadge?.visibility = View.GONE
                progressBar?.visibility = View.GONE
                
                // Placeholder cards take neither focus nor clicks
                holder.itemView.isFocusable = false
                holder.itemView.isClickable = false
                
                return
            }

            // Enable focus and click listeners for real items
            holder.itemView.isFocusable = true
            holder.itemView.isClickable = true

            // Resolve poster URL — RPDB first, then item
            val resolvedPosterUrl = if (item.isContent) {
                RpdbRepository.instance?.resolvePosterUrl(item.imdbId, item.posterUrl) ?: item.posterUrl
            } else {
                item.posterUrl
            }
            // posterUnchanged decides below whether the original poster is loaded as a thumbnail
            // under the resolved one.
            val posterUnchanged = (resolvedPosterUrl == item.posterUrl)

            // Determine if we should use landscape images (16:9 mode)
            // Navigation items (Search, Hub, Trakt, etc.) should always use actual icons
            val shouldUseLandscape = isLandscape && !item.isNavigationItem
            // In landscape, content uses the episode still when the item has progress and a still;
            // otherwise it uses the backdrop, then the poster. Navigation items in landscape keep
            // the poster. Portrait uses the resolved poster.
            val imageUrl = if (shouldUseLandscape) {
                // If CW card (has watchProgress), use episode still; otherwise use backdrop
                if (item.watchProgress != null && item.episodeStillUrl != null) {
                    item.episodeStillUrl
                } else {
                    item.backdropUrl ?: item.posterUrl
                }
            } else if (isLandscape) {
                // Navigation items always use their actual posterUrl
                item.posterUrl
            } else {
                resolvedPosterUrl
            }

            // Check if we should show logo instead of text (only for real content and landscape mode)
            val shouldShowLogo = shouldUseLandscape && logoContainer != null

            if (shouldShowLogo && logoContainer != null) {
                // Enable the logo container
                logoContainer.visibility = View.VISIBLE

                // Clean up calendar titles like "Stranger Things S05 Final Season" -> "Stranger Things"
                val displayTitle = if (item.itemType == ContentItem.ItemType.TV_SHOW && item.title.contains(" S")) {
                    item.title.substringBefore(" S").trim()
                } else {
                    item.title
                }

                // Landscape mode: show logo or title text
                var logoUrlRaw = item.logoUrl
                // URLs ending in ".svg", in any letter case, are treated as having no logo.
                if (logoUrlRaw != null && logoUrlRaw.lowercase(Locale.ROOT).endsWith(".svg")) {
                    logoUrlRaw = null
                }
                if (!logoUrlRaw.isNullOrBlank()) {
                    // Has logo - hide overlay and text until the logo is loaded
                    logoOverlay?.visibility = View.GONE
                    holder.logoTitleFallback?.visibility = View.GONE
                    val logoUrl = logoUrlRaw

                    // Limit the logo size to the container
                    val density = holder.itemView.resources.displayMetrics.density
                    val maxWidth = (108 * density).toInt()  // 90% of 120dp container
                    val maxHeight = (40 * density).toInt()  // height of container

                    // This request is bound to the view's context rather than the application
                    // context. Both listener methods return false, so Glide still sets the result
                    // or clears the target itself after the visibility changes.
                    Glide.with(holder.itemView.context).load(logoUrl)
                .override(maxWidth, maxHeight)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On failure, show text fallback
                                holder.logoOverlay?.visibility = View.GONE
                                holder.logoTitleFallback?.let {
                                    it.text = displayTitle
                                    it.visibility = View.VISIBLE
                                }
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On success, logo is displaying - keep overlay visible
                                holder.logoOverlay?.visibility = View.VISIBLE
                                return false
                            }
                        })
                        .into(logoOverlay!!)
                } else if (displayTitle.isNotBlank()) {
                    // No logo - hide the logo container
                    logoOverlay?.visibility = View.GONE
                    logoContainer.visibility = View.GONE
                } else {
                    logoContainer.visibility = View.GONE
                }
            } else {
                // Portrait mode or no logo support: Hide logo container
                logoContainer?.visibility = View.GONE
            }
            
            // Items without usable artwork (and not debrid content) get the fallback card
            val isDebridItem = item.isDebridContent
            // Debrid items with no image URL are not fallback placeholders. They reach the last
            // branch below, which shows the fallback drawable together with the title.
            val isFallbackPlaceholder = item.isPlaceholder ||
                (!isDebridItem && imageUrl.isNullOrBlank())

            if (imageUrl.isNullOrBlank()) {
                val effectiveTitle = item.title
                val effectiveType = item.itemType
                val effectiveId = item.tmdbId
                val posterUrl = item.posterUrl
                android.util.Log.w("PosterAdapter", "NULL artwork for '$effectiveTitle' (type=$effectiveType, tmdbId=$effectiveId, posterUrl=$posterUrl)")
            }

            // Override dimensions for Glide
            val (glideWidth, glideHeight) = if (isLandscape) 400 to 225 else 300 to 450
            
            // Overlay Title Text
            val shouldShowText = !(item.isContent && !item.isDebridContent || item.title.isBlank())
            titleOverlay?.text = item.title
            titleOverlay?.typeface = if (shouldShowText) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            titleOverlay?.visibility = if (shouldShowText) View.VISIBLE else View.GONE

            // Apply corner radius directly to card view
            holder.posterCard?.radius = dpToPx(holder.itemView.context, 6).toFloat()

            // IMAGE LOADING LOGIC
            val appCtx = holder.itemView.context.applicationContext
            val fallbackDrawable = PLACEHOLDER_DRAWABLE
            
            if (imageUrl != null && imageUrl.startsWith("drawable://")) {
                // Local drawable reference
                holder.cancelPulseAnimation()
                val drawableName = imageUrl.removePrefix("drawable://")
                item.title
                item.posterUrl
                Objects.toString(item.itemType)
                val resId = appCtx.resources.getIdentifier(drawableName, "drawable", appCtx.packageName)
                if (resId != 0) {
                    // Disk caching is off for local resources, since they are already on the
                    // device.
                    Glide.with(appCtx)
                        .load(resId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(DrawableTransitionOptions.withCrossFade(GLIDE_ANIM_CROSSFADE_MS))
                        .placeholder(fallbackDrawable)
                        .error(fallbackDrawable)
                        .override(glideWidth, glideHeight)
                        .listener(PosterLoadListener(holder, shouldShowText))
                        .into(posterImage)
                } else {
                    Log.w("PosterAdapter", "Drawable not found: $drawableName")
                    posterImage.setImageDrawable(fallbackDrawable)
                    titleOverlay?.visibility = View.VISIBLE
                }
            } else if (isFallbackPlaceholder) {
                holder.cancelPulseAnimation()

                // Show appropriate fallback icon
                if (item.title.contains("Trakt", ignoreCase = true)) {
                     posterImage.setImageResource(R.drawable.ic_trakt_logo)
                } else {
                     posterImage.setImageDrawable(fallbackDrawable)
                }
                
                holder.pulseAnimator?.cancel()
                
                val animator = ValueAnimator.ofFloat(0.6f, 1.0f).apply {
                    duration = 750
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener { posterImage.alpha = it.animatedValue as Float }
                    start()
                }
                holder.pulseAnimator = animator
            } else {
                holder.cancelPulseAnimation()

                // Only debrid items with a blank URL reach this check. They get the fallback and a
                // visible title, and skip the listeners below.
                if (imageUrl.isNullOrBlank()) {
                    posterImage.setImageDrawable(fallbackDrawable)
                    titleOverlay?.visibility = View.VISIBLE
                    return
                }

                item.title
                // Original poster as thumbnail while the resolved poster loads
                val thumbRequest = if (!posterUnchanged && !item.posterUrl.isNullOrBlank()) {
                     Glide.with(appCtx)
                         .load(item.posterUrl)
                         .diskCacheStrategy(DiskCacheStrategy.ALL)
                         .override(glideWidth, glideHeight)
                } else {
                    null
                }

                // The main request uses a fresh shimmer placeholder, a 150ms cross-fade and centre
                // crop. PosterLoadListener toggles the title for cards that hide it.
                val mainRequest = Glide.with(appCtx)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade(GLIDE_ANIM_FADE_MS))
                    .centerCrop()
                    .placeholder(ShimmerPlaceholders.createShimmer())
                    .override(glideWidth, glideHeight)
                    .listener(PosterLoadListener(holder, shouldShowText))
                
                if (thumbRequest != null) {
                    mainRequest.thumbnail(thumbRequest)
                } else {
                    mainRequest.error(fallbackDrawable)
                }
                
                mainRequest.into(posterImage)
            }
        }

        // ── Apply focus and click listeners on EVERY bind ─────────────
        // Rebinding recycled views must not keep a listener closure that
        // references an old ContentItem.
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.applyFocusState(hasFocus)
            if (hasFocus) {
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    onItemFocused(item, pos)
                }
            }
        }

        // Always set click listener (fixes rebinding of recycled views)
        holder.itemView.setOnClickListener {
            onItemClick(item, holder.bindingAdapterPosition)
        }

        if (onItemLongClick != null) {
            // Keep item focusable for programmatic focus restoration; gate long-click only
            holder.itemView.isLongClickable = !item.isPlaceholder
            holder.itemView.setOnLongClickListener {
                onItemLongClick.invoke(item, holder.bindingAdapterPosition)
                true
            }
        } else {
            // Both are cleared so a recycled view does not keep a long-click handler bound to
            // another item.
            holder.itemView.isLongClickable = false
            holder.itemView.setOnLongClickListener(null)
        }

        // ALWAYS update watched badge from global WatchStatusProvider
        // This ensures correct visibility when views are recycled
        run {
            // Fallback to global WatchStatusProvider if item has no embedded progress
            val progress = item.watchProgress 
                ?: WatchStatusProvider.getProgress(item.tmdbId, item.itemType)
            
            val threshold = if (item.isTvShow) 1.0 else 0.9
            val isCompleted = progress != null && progress >= threshold
            watchedBadge?.visibility = if (isCompleted) View.VISIBLE else View.GONE
            
            // Ensure badge is always on top in the drawing order
            if (isCompleted) {
                item.title
                watchedBadge?.bringToFront()
            }
            
            // Show progress bar for Continue Watching items (0 < progress < threshold)
            if (progress != null && progress > 0.0 && !isCompleted && progressBar != null) {
                // The bar width is the card width times the clamped progress. For example, a 300px
                // card at 0.4 progress gets a 120px bar, and at 0.001 the width is floored to 1px.
                val clampedProgress = progress.coerceIn(0.0, 1.0)
                progressBar.visibility = View.VISIBLE
                // Determine the visual width of the poster card to scale the progress bar properly
                val isLand = presentation == Orientation.LANDSCAPE_16_9
                val baseWidth = dimensionScaler?.getCompactSize(isLand) ?: 
                        holder.itemView.resources.getDimensionPixelSize(if (isLand) R.dimen.poster_width_landscape else R.dimen.poster_width_portrait)
                val layoutParams = progressBar.layoutParams
                // Ensure at least a 1px width so it's visible even at near-zero progress
                layoutParams.width = ((baseWidth * clampedProgress).toInt()).coerceAtLeast(1)
                progressBar.layoutParams = layoutParams
            }
            
            // Show episode indicator badge if present (New Series, Final Season, etc.)
            val episodeIndicator = item.episodeIndicator
            if (episodeIndicator != null && episodeIndicatorBadge != null) {
                episodeIndicatorBadge.text = episodeIndicator
                // Set background color based on indicator type
                val bgColor = when (episodeIndicator) {
                    "FINAL SEASON" -> 0xFFEF4444.toInt()
                    "MID-SEASON PREMIERE" -> 0xFFF59E0B.toInt()
                    "NEW SERIES" -> 0xFF22C55E.toInt()
                    "MID-SEASON FINALE" -> 0xFFF59E0B.toInt()
                    else -> 0xFF7C3AED.toInt()
                }
                // The tint goes onto the badge's existing background drawable. A badge without a
                // background shows the text without a tint.
                episodeIndicatorBadge.background?.setTint(bgColor)
                episodeIndicatorBadge.visibility = View.VISIBLE
                episodeIndicatorBadge.bringToFront()
            }
            
            // Show unwatched count badge for Continue Watching items
            // Only show if there are unwatched episodes AND we're in the Continue Watching context
            val unwatchedCount = item.unwatchedEpisodeCount
            // The count shows only for positive counts on items with a continueWatchingSeason, and
            // it takes the watched badge's place.
            if (unwatchedCount != null && unwatchedCount > 0 && item.continueWatchingSeason != null && unwatchedCountBadge != null) {
                unwatchedCountBadge.text = "+$unwatchedCount"
                unwatchedCountBadge.visibility = View.VISIBLE
                unwatchedCountBadge.bringToFront() // Ensure visible above progress bar
                
                // Hide watched badge when showing unwatched count
                watchedBadge?.visibility = View.GONE
            }
        }

        item.title
        holder.itemView.isFocused
        
        // Trigger callback when card gains focus (for updating background)
        // ONLY fire if this is a new content item to prevent binding storms
        if (isContentChanged && holder.itemView.isFocused) {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                item.title
                onItemFocused(item, pos)
            }
        }
    }

    /** Collapses an expanded calendar card back to its poster width. */
    fun collapseCalendarCard(cardView: View) {
        isExpanded = false
        val panel = cardView.findViewById<View>(R.id.episode_panel)
        panel?.animate()?.cancel()
        panel?.alpha = 0f
        panel?.visibility = View.GONE
        cardView.foreground = null
        val width = (dimensionScaler?.getCompactPosterSize()
            ?: cardView.resources.getDimensionPixelSize(R.dimen.poster_width_portrait)) +
            (8 * cardView.resources.displayMetrics.density).toInt()
        val layoutParams = cardView.layoutParams
        if (layoutParams != null) {
            layoutParams.width = width
            cardView.layoutParams = layoutParams
        }
    }

    /** Refreshes only the watched badge of the item with the given TMDB id. */
    fun notifyBadgeChanged(tmdbId: Int): Boolean {
        val index = currentList.indexOfFirst { it.tmdbId == tmdbId }
        if (index >= 0) {
            notifyItemChanged(index, "badge_update")
            return true
        }
        return false
    }

    /** Cards are the same title when their ids and kinds match; any changed field rebinds them. */
    private object ItemDiff : DiffUtil.ItemCallback<ContentItem>() {
        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem) =
            oldItem.id == newItem.id && oldItem.tmdbId == newItem.tmdbId && oldItem.itemType == newItem.itemType

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem == newItem
    }

    companion object {
        private const val VIEW_TYPE_PORTRAIT = 0
        private const val VIEW_TYPE_LANDSCAPE = 1
        private const val VIEW_TYPE_CALENDAR = 2
        private const val GLIDE_ANIM_FADE_MS = 150
        private const val GLIDE_ANIM_CROSSFADE_MS = 100
        const val DEFAULT_STATE = 0

        /**
         * A single drawable instance is shared by every card that shows the fallback.
         */
        val PLACEHOLDER_DRAWABLE = ColorDrawable(0xFF444444.toInt())

        // Converts dp to px
        fun dpToPx(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }
    }

    /**
     * Each call builds a new drawable, so no two cards share shimmer state. The sweep runs left to
     * right over one second, between 0.7 and 0.9 alpha, and starts by itself.
     */
    object ShimmerPlaceholders {
        /** Shimmer sweep — loading indicator for posters. */
        fun createShimmer(): ShimmerDrawable {
            val shimmer = Shimmer.AlphaHighlightBuilder()
                .setDuration(1000L)
                .setBaseAlpha(0.7f)
                .setHighlightAlpha(0.9f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build()

            return ShimmerDrawable().apply {
                setShimmer(shimmer)
            }
        }
    }

    /**
     * Recycling stops the pulse and focus animators and any pending handler action, hides the
     * calendar panel, and undoes any expanded poster. This runs before the view is rebound for
     * another item.
     */
    override fun onViewRecycled(holder: PosterViewHolder) {
        super.onViewRecycled(holder)
        val backdrop = holder.expandedBackdrop
        val scrim = holder.expandedScrim
        val logo = holder.expandedLogo
        val episodePanel = holder.episodePanel

        holder.cancelPulseAnimation()
        holder.focusAnimator?.cancel()
        holder.focusAnimator = null
        episodePanel?.animate()?.cancel()
        episodePanel?.alpha = 0f
        episodePanel?.visibility = View.GONE

        // Removing the callback stops a delayed action posted for the old item from running on the
        // reused view.
        holder.cancelPendingAction()
        
        // The adapter's reference to the expanded holder is cleared, so it does not point at a
        // view that now shows another item.
        if (expandedHolder == holder) {
            expandedHolder = null
        }
        
        // Cleanup expanded state if this view was expanded
        if (holder.isPosterExpanded) {
            holder.isPosterExpanded = false
            holder.expandedAnimator?.cancel()
            holder.expandedAnimator = null
            val card = holder.itemView
            holder.posterImage.alpha = 1f
            backdrop?.alpha = 0f
            backdrop?.visibility = View.GONE
            
            scrim?.alpha = 0f
            scrim?.visibility = View.GONE
            
            logo?.alpha = 0f
            logo?.visibility = View.GONE
            
            // Reset card width (only if it was modified)
            if (holder.originalCardWidth > 0) {
                card.layoutParams?.let {
                    it.width = holder.originalCardWidth
                    card.layoutParams = it
                }
            }
        }
        
        // These sentinels make the next bind's content check always see a change, so a recycled
        // view reloads its artwork and resets its overlays.
        holder.boundItemId = -1
        holder.boundTitle = ""

        // Scale and foreground are reset here because a recycled card may have been focused,
        // zoomed and bordered.
        holder.itemView.foreground = null
        // Reset transformations to prevent bleeding
        val view = holder.itemView
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }

    /**
     * Looks up the child views once per holder. Nullable fields cover views that only some of the
     * three layouts contain. posterImage and focusOverlay are non-null, so every layout must
     * contain both ids, or construction throws.
     */
    inner class PosterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val posterImage: ImageView = view.findViewById(R.id.poster_image)
        val focusOverlay: View = view.findViewById(R.id.focus_overlay)
        val titleOverlay: TextView? = view.findViewById(R.id.poster_title_overlay)
        val posterCard: CardView? = view.findViewById(R.id.poster_card)
        val watchedBadge: ImageView? = view.findViewById(R.id.watched_badge)
        val progressBar: View? = view.findViewById(R.id.progress_bar)
        val logoContainer: View? = view.findViewById(R.id.logo_container)
        val logoOverlay: ImageView? = view.findViewById(R.id.logo_overlay)
        val logoTitleFallback: TextView? = view.findViewById(R.id.logo_title_fallback)
        val episodeIndicatorBadge: TextView? = view.findViewById(R.id.episode_indicator_badge)
        val unwatchedCountBadge: TextView? = view.findViewById(R.id.unwatched_count_badge)
        
        // Expanded hero card views
        val expandedBackdrop: ImageView? = view.findViewById(R.id.expanded_backdrop)
        val expandedScrim: View? = view.findViewById(R.id.expanded_scrim)
        val expandedLogo: ImageView? = view.findViewById(R.id.expanded_logo)
        val mainHandler = Handler(Looper.getMainLooper())
        /**
         * A runnable posted on mainHandler is stored here so cancelPendingAction can remove it
         * when the view is recycled.
         */
        var pendingAction: Runnable? = null
        val dateBadge: View? = view.findViewById(R.id.date_badge)
        val badgeDay: TextView? = view.findViewById(R.id.badge_day)
        val badgeDate: TextView? = view.findViewById(R.id.badge_date)
        val showCount: TextView? = view.findViewById(R.id.show_count)
        val episodePanel: View? = view.findViewById(R.id.episode_panel)
        val panelDateHeader: TextView? = view.findViewById(R.id.panel_date_header)
        val episodeList: ViewGroup? = view.findViewById(R.id.episode_list)
        var pulseAnimator: ValueAnimator? = null
        var focusAnimator: ValueAnimator? = null
        var highlightColor: Int? = null
        var isPosterExpanded = false
        var expandedAnimator: ValueAnimator? = null
        var originalCardWidth = 0
        /**
         * The sentinel id -1 and empty title mean nothing has been bound yet, so the first bind
         * always counts as a content change.
         */
        var boundItemId: Int = -1
        var boundTitle: String = ""
        var boundArt: List<String?>? = null

        fun cancelPendingAction() {
            pendingAction?.let { mainHandler.removeCallbacks(it) }
            pendingAction = null
        }
        
        /**
         * This does nothing unless the poster is expanded. The width is restored only for
         * non-landscape adapters with a recorded width. Backdrop and logo requests are cleared,
         * and onExpandedChanged reports the collapse only while the holder still has a position.
         */
        fun resetExpandedState() {
            if (isPosterExpanded) {
                isPosterExpanded = false
                expandedHolder = null
                expandedAnimator?.cancel()
                if (presentation != Orientation.LANDSCAPE_16_9 && originalCardWidth > 0) {
                    itemView.layoutParams?.let {
                        it.width = originalCardWidth
                        itemView.layoutParams = it
                    }
                }
                posterImage.alpha = 1f
                expandedBackdrop?.animate()?.cancel()
                expandedBackdrop?.alpha = 0f
                expandedBackdrop?.visibility = View.GONE
                if (expandedBackdrop != null) {
                    Glide.with(itemView.context.applicationContext).clear(expandedBackdrop)
                }
                expandedScrim?.animate()?.cancel()
                expandedScrim?.alpha = 0f
                expandedScrim?.visibility = View.GONE
                expandedLogo?.animate()?.cancel()
                expandedLogo?.alpha = 0f
                expandedLogo?.visibility = View.GONE
                if (expandedLogo != null) {
                    Glide.with(itemView.context.applicationContext).clear(expandedLogo)
                }
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val item = getItem(pos)
                    onExpandedChanged?.invoke(item, itemView, false)
                }
            }
        }

        /**
         * The card zooms to 1.05 in landscape and 1.1 otherwise over 200ms, and returns to 1.0
         * when focus is lost. Focus gain adds the factory's foreground, tinted by highlightColor
         * unless foregroundEnabled is off.
         */
        fun applyFocusState(hasFocus: Boolean) {
            val zoomScale = if (presentation == Orientation.LANDSCAPE_16_9) 1.05f else 1.1f
            val targetScale = if (hasFocus) zoomScale else 1.0f
            itemView.animate().scaleX(targetScale).scaleY(targetScale).setDuration(200L).start()
            if (hasFocus) {
                itemView.foreground = GradientBorderDrawable.GradientBorderFactory.create(itemView.context, if (foregroundEnabled) highlightColor else null)
            } else {
                itemView.foreground = null
            }
        }

        /**
         * Alpha is restored to 1 because the cancelled pulse leaves the poster at whatever value
         * it had reached, between 0.6 and 1.0.
         */
        fun cancelPulseAnimation() {
            pulseAnimator?.cancel()
            pulseAnimator = null
            posterImage.alpha = 1f
        }
        
        /**
         * The image's current drawable serves as both placeholder and error, so the view keeps
         * showing it until the new image arrives or the load fails.
         */
        fun loadPosterImage(imageUrl: String, image: ImageView, position: Int) {
            val appCtx = image.context.applicationContext
                val anim = image.drawable
                Glide.with(appCtx)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(anim)
                    .error(anim)
                    .listener(AnimatedPosterListener(position, this, image, imageUrl))
                    .into(image)
        }
    }

    /**
     * Detaching clears the foreground, so a card that comes back still focused gets its focus
     * foreground rebuilt here.
     */
    override fun onViewAttachedToWindow(holder: PosterViewHolder) {
        super.onViewAttachedToWindow(holder)
        // If this holder currently has focus, reapply the gradient drawable.
        if (holder.itemView.isFocused) {
             holder.itemView.foreground = GradientBorderDrawable.GradientBorderFactory.create(holder.itemView.context, if (foregroundEnabled) holder.highlightColor else null)
        }
        
        // Cleanup calendar panel if it's somehow attached while not focused
        if (!holder.itemView.isFocused) {
            // An unfocused card that reattaches with its episode panel open is collapsed to poster
            // width.
            val panel = holder.episodePanel
            if (panel != null && panel.visibility == View.VISIBLE) {
                collapseCalendarCard(holder.itemView)
            }
        }
    }

    /**
     * The foreground is removed on detach. onViewAttachedToWindow restores it only when the view
     * is focused again.
     */
    override fun onViewDetachedFromWindow(holder: PosterViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.itemView.foreground = null
    }

    /**
     * This listener acts only on cards that hide their title. A failed load shows the title as a
     * label in place of the artwork, and a successful one hides it again. Returning false lets
     * Glide apply the result or error drawable to the view.
     */
    private inner class PosterLoadListener(
        private val holder: PosterViewHolder,
        private val showTitle: Boolean
    ) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            if (!showTitle) holder.titleOverlay?.visibility = View.VISIBLE
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (!showTitle) holder.titleOverlay?.visibility = View.GONE
            return false
        }
    }

    /**
     * On failure, URLs containing the given marker substring have the image cleared, a black
     * background set and adjustViewBounds turned off. On success, only a first resource from a
     * remote source that is Animatable is started, after the pulse is cancelled. Cached results
     * are left as Glide delivers them.
     */
    private class AnimatedPosterListener(
        private val position: Int,
        private val holder: PosterViewHolder,
        private val image: ImageView,
        private val imageUrl: String
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            if (imageUrl.contains("removed_stremio")) {
                image.setImageDrawable(null)
                image.setBackgroundColor(Color.BLACK)
                image.adjustViewBounds = false
            }
            return false // Main fallback handled by view
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Animate frames only on fresh network loads, not cache hits
            if (isFirstResource && dataSource == DataSource.REMOTE && resource is Animatable) {
                holder.cancelPulseAnimation()
                resource.start()
            }
            return false // Let Glide handle the rest
        }
    }
}
