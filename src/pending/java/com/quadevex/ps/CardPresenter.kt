/*
 * Renders ContentItem cards for leanback rows. Creating a view holder reloads the colors and
 * default image from resources and builds a focusable PresenterImageCardView, which starts in the
 * unselected color. Binding sets the title and an info line, forces the card to a fixed size, and
 * loads the poster with Glide, or shows the default image when there is no poster. Unbinding
 * clears the image request, the image and the badge. updateCardBackgroundColor reads the colors,
 * so it fails until onCreateViewHolder has run at least once.
 */
package com.quadevex.ps

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.quadevex.ps.data.model.ContentItem
import kotlin.properties.Delegates
import unnamed.ContextResources
import unnamed.DiskCacheMode
import unnamed.ImageCardView
import unnamed.PresenterImageCardView
import unnamed.RequestPriority

class CardPresenter : Presenter() {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before the first
     * onCreateViewHolder assigns it.
     */
    private var sSelectedBackgroundColor: Int by Delegates.notNull()
    private var sDefaultBackgroundColor: Int by Delegates.notNull()
    private var defaultCardImage: Drawable? = null

    companion object {
        private const val CARD_WIDTH = 313
        private const val CARD_HEIGHT = 176
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        // These values are overwritten each time a view holder is created, so all cards share
        // whatever values were loaded last.
        sDefaultBackgroundColor = ContextResources.getColor(parent.context, R.color.default_background)
        sSelectedBackgroundColor = ContextResources.getColor(parent.context, R.color.selected_background)
        defaultCardImage = ContextResources.getDrawable(parent.context, R.drawable.movie)

        val cardView: PresenterImageCardView = PresenterImageCardView(this, parent.context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // Runs after the colors above are assigned, so the notNull reads succeed here.
            updateCardBackgroundColor(this, false)
        }

        return Presenter.ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any) {
        // Any item that is not a ContentItem throws here.
        val contentItem = item as ContentItem
        val view = viewHolder.view
        val cardView = view as ImageCardView

        // Set title
        cardView.setTitleText(contentItem.title)

        // Set content with year, certification and runtime
        val info = listOfNotNull(
            contentItem.year,
            contentItem.certification,
            contentItem.runtime?.let { "${it}m" }
        ).joinToString(" • ")
        // Null parts are dropped before joining. For example, year 2020 with no certification and
        // a runtime of 95 gives "2020 • 95m".
        cardView.setContentText(info)

        // Set card size
        val root = cardView.u
        val layoutParams = root.layoutParams
        // Sets the card to 313 by 176 whatever the image size is.
        layoutParams.width = CARD_WIDTH
        layoutParams.height = CARD_HEIGHT
        root.layoutParams = layoutParams

        // Set main image
        val mainImageView = cardView.mainImageView
        // Glide is used only when both the poster URL and the image view exist. The image is
        // decoded at 342 by 513 and cropped, with the default image as both placeholder and error
        // image.
        if (contentItem.posterUrl != null && mainImageView != null) {
            Glide.f(view.context)
                .load(contentItem.posterUrl)
                .override(342, 513)
                .centerCrop()
                .diskCacheStrategy(DiskCacheMode.ALL)
                .copy()
                .priority(RequestPriority.of(800))
                .placeholder(defaultCardImage)
                .error(defaultCardImage)
                .into(mainImageView)
        } else {
            // Clears any earlier request first, so a recycled card does not later receive the
            // previous item's poster over the default image.
            mainImageView?.let {
                Glide.f(view.context).clear(mainImageView)
                mainImageView.setImageDrawable(defaultCardImage)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
        val view = viewHolder.view
        val cardView = view as ImageCardView

        // Clear images
        cardView.mainImageView?.let { mainImageView ->
            Glide.f(cardView.context).clear(mainImageView)
            // The image is cleared after its request is cancelled, and the badge is reset too, so
            // a recycled card starts empty.
            mainImageView.setImageDrawable(null)
        }
        cardView.setBadgeImage(null)
    }

    fun updateCardBackgroundColor(view: PresenterImageCardView, selected: Boolean) {
        // Both colors must already be set by onCreateViewHolder.
        val color = if (selected) sSelectedBackgroundColor else sDefaultBackgroundColor

        // Card and info area get the same color.
        view.setBackgroundColor(color)
        view.setInfoAreaBackgroundColor(color)
    }
}
