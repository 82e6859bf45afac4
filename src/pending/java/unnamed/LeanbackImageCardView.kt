/*
 * Builds a focusable TV-style image card. It inflates a base layout, reads a card-type bit mask
 * from styled attributes, and adds title, content and badge views into the info area as the bits
 * say. It then adjusts RelativeLayout rules so the added views sit beside each other, applies an
 * optional info-area background and prepares a fade-in animator for the main image. On selection
 * changes, the CardPresenter recolours the card before the base class updates its state.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.quadevex.ps.CardPresenter
import com.quadevex.ps.R

class LeanbackImageCardView(@JvmField val presenter: CardPresenter, context: Context) : CardViewBase(context) {

    init {
        isFocusable = true
        isFocusableInTouchMode = true

        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(R.layout.lb_image_card_view, this)

        val cardType: Int
        val imageOnly: Boolean
        val hasTitle: Boolean
        val hasContent: Boolean
        val hasRightBadge: Boolean
        val hasLeftBadge: Boolean

        // No AttributeSet is passed, so values come only from the theme attribute and the default
        // style.
        val a = getContext().obtainStyledAttributes(
            null,
            LeanbackAttrs.Styleable.imageCardView,
            R.attr.imageCardViewStyle,
            R.style.Widget_Leanback_ImageCardView,
        )
        AttributeSaver.saveAttributes(
            this,
            getContext(),
            LeanbackAttrs.Styleable.imageCardView,
            null,
            a,
            R.attr.imageCardViewStyle,
            R.style.Widget_Leanback_ImageCardView
        )

        // Index 1 is read as the card-type bit mask; the default 0 means an image-only card.
        cardType = a.getInt(1, 0)

        imageOnly = cardType == 0
        // Bits: 1 title, 2 content, 4 right badge, 8 left badge, with the right badge taking
        // precedence. For example, 13 (1+4+8) gives a title and a right badge only, because
        // hasLeftBadge requires bit 4 to be clear.
        hasTitle = (cardType and 1) == 1
        hasContent = (cardType and 2) == 2
        hasRightBadge = (cardType and 4) == 4
        hasLeftBadge = !hasRightBadge && (cardType and 8) == 8

        imageView = findViewById(R.id.main_image)
        // INVISIBLE rather than GONE, so the image keeps its space until a drawable arrives.
        if (imageView.getDrawable() == null) {
            imageView.setVisibility(View.INVISIBLE)
        }

        // With one value, the animation runs from the view's current alpha to 1, lasting the
        // platform short animation time.
        fadeInAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 1f)
        fadeInAnimator.setDuration(
            imageView.getResources().getInteger(android.R.integer.config_shortAnimTime).toLong()
        )

        infoArea = findViewById<ViewGroup>(R.id.info_field)
        if (imageOnly) {
            // An image-only card removes the info area entirely; the typed array is recycled on
            // this path and separately in the else branch.
            this.removeView(infoArea)
            a.recycle()
        } else {
            // Compose infoArea according to card type
            if (hasTitle) {
                // Inflating with infoArea as parent and attachToRoot false gives the view
                // infoArea's layout params, which the RelativeLayout casts below rely on.
                val title = inflater.inflate(R.layout.lb_image_card_view_themed_title, infoArea, false) as TextView
                titleView = title
                infoArea.addView(title)
            }
            if (hasContent) {
                val content = inflater.inflate(R.layout.lb_image_card_view_themed_content, infoArea, false) as TextView
                contentView = content
                infoArea.addView(content)
            }
            if (hasRightBadge || hasLeftBadge) {
                // Bit 8, left badge, picks the left layout; otherwise the right layout is used.
                val badge = inflater.inflate(
                    if (hasLeftBadge) R.layout.lb_image_card_view_themed_badge_left
                    else R.layout.lb_image_card_view_themed_badge_right,
                    infoArea, false
                ) as ImageView
                badgeImage = badge
                infoArea.addView(badge)
            }

            if (hasContent) {
                // Content moves to the top when no title sits above it; with a left badge, its
                // start anchoring is replaced by END_OF the badge.
                val contentLp = contentView!!.getLayoutParams() as RelativeLayout.LayoutParams
                if (!hasTitle) {
                    contentLp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
                if (hasLeftBadge) {
                    contentLp.removeRule(RelativeLayout.START_OF)
                    contentLp.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    contentLp.addRule(RelativeLayout.END_OF, badgeImage!!.getId())
                }
                contentView!!.setLayoutParams(contentLp)
            }

            // The title is placed beside the badge only when there is no content row; otherwise
            // the badge goes with the content.
            if (hasTitle && !hasContent && badgeImage != null) {
                val titleLp = titleView!!.getLayoutParams() as RelativeLayout.LayoutParams
                if (hasLeftBadge) {
                    titleLp.addRule(RelativeLayout.END_OF, badgeImage!!.getId())
                } else {
                    titleLp.addRule(RelativeLayout.START_OF, badgeImage!!.getId())
                }

                titleView!!.setLayoutParams(titleLp)
            }

            if (badgeImage != null) {
                val badgeLp = badgeImage!!.getLayoutParams() as RelativeLayout.LayoutParams
                // The badge bottom aligns with the content if present, else with the title; with
                // neither, it keeps its inflated rules.
                if (hasContent) {
                    badgeLp.addRule(RelativeLayout.ALIGN_BOTTOM, contentView!!.getId())
                } else if (hasTitle) {
                    badgeLp.addRule(RelativeLayout.ALIGN_BOTTOM, titleView!!.getId())
                }

                badgeImage!!.setLayoutParams(badgeLp)
            }

            // Index 0 holds the info-area background; if it is null, the current background is
            // left as it is.
            val background: Drawable? = a.getDrawable(0)

            if (background != null) {
                setInfoAreaBackground(background)
            }

            // A badge with no drawable is GONE, so it takes up no space in the info area.
            if (badgeImage != null && badgeImage!!.getDrawable() == null) {
                badgeImage!!.visibility = View.GONE
            }
            // The typed array must be recycled after its last read; each branch recycles it
            // exactly once.
            a.recycle()
        }
    }

    /**
     * The presenter recolours the card before the base class applies the selected state.
     */
    override fun setSelected(selected: Boolean) {
        presenter.updateCardBackgroundColor(this, selected)
        super.setSelected(selected)
    }
}
