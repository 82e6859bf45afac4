/*
 * Shows TMDB images in a RecyclerView and reports taps to a callback. The constructor's imageType
 * fixes the TMDB size segment and the cell's dp size once for the whole adapter.
 * onCreateViewHolder turns the dp size into pixels, onBindViewHolder builds the image URL and
 * starts a Glide load with full disk caching, and onViewRecycled clears that load so a reused view
 * does not finish loading an old item's image.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.quadevex.ps.R
import com.quadevex.ps.data.model.tmdb.TMDBLogo

/**
 * Adapter for the image picker that loads TMDB images with Glide.
 */
class ImageAdapter(
    @JvmField val items: ArrayList<TMDBLogo>,
    imageType: String,
    @JvmField val onImageSelected: (TMDBLogo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    class ImageViewHolder(
        view: View,
        @JvmField val imageView: ShapeableImageView
    ) : RecyclerView.ViewHolder(view) {
        @JvmField
        var animator: ValueAnimator? = null
        
        companion object {
            const val DEFAULT_STATE = 0
        }
    }
    
    /**
     * Only the exact, case-sensitive string "poster" selects the narrower w185 segment; any other
     * type gets w500.
     */
    @JvmField val imageSize = if (imageType == "poster") "w185" else "w500"
    @JvmField val imageWidth = if (imageType == "poster") 120 else 220
    @JvmField val imageHeight = if (imageType == "poster") 180 else 124
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_picker, parent, false)
        val shapeableImageView = view.findViewById<ShapeableImageView>(R.id.picker_image)
        
        val density = parent.resources.displayMetrics.density
        val params = shapeableImageView.layoutParams as FrameLayout.LayoutParams
        // Sizes are in dp, scaled by screen density; e.g. a poster at density 2.0 becomes 240 by
        // 360 pixels.
        params.width = (imageWidth * density).toInt()
        params.height = (imageHeight * density).toInt()
        shapeableImageView.layoutParams = params
        
        return ImageViewHolder(view, shapeableImageView)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only returns ImageViewHolder, so this cast holds.
        val imageView = (holder as ImageViewHolder).imageView
        
        val path = item.filePath
        
        if (!path.isNullOrBlank()) {
            // The size segment and the path are joined with nothing between them, so a path such
            // as /x.jpg ends the URL with w185/x.jpg.
            val imageUrl = "https://image.tmdb.org/t/p/${imageSize}${path}"
            Glide.with(imageView.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)

            imageView.setOnClickListener {
                onImageSelected(item)
            }

            imageView.setOnFocusChangeListener { focusedView, hasFocus ->
            }
        } else {
            // A null or blank path starts no request and clears the drawable, so a reused view
            // does not keep the previous item's image.
            imageView.setImageDrawable(null)
        }
    }
    
    override fun getItemCount(): Int = items.size
    
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clear the Glide request of the recycled view
        val imageView = (holder as ImageViewHolder).imageView
        Glide.with(imageView.context)
            .clear(imageView)
    }
}
