package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.AsyncTask
import android.util.Log
import android.view.View
import java.util.concurrent.Executor

/**
 * Shows or hides the poster's title overlay once the image loads or fails,
 * and starts palette extraction for loaded bitmaps.
 */
internal class PosterImageListener(private val holder: TvPosterAdapter.PosterViewHolder, private val showOnReady: Boolean) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, dataSource: DataSource2): Boolean {
        model.toString()
        dataSource.toString()
        holder.titleOverlay?.visibility = if (showOnReady) View.VISIBLE else View.GONE
        // Only bitmap drawables are analysed; other drawable types skip straight to the focus
        // check.
        val bd = resource as? BitmapDrawable
        if (bd != null) {
            val bmp = bd.bitmap
            if (bmp != null) {
                val builder = Palette.Builder(bmp)
                builder.maximumColorCount = 8
                val task: AsyncTask<Bitmap, Void, Palette> = PaletteTask(builder) { palette ->
                    val darkSwatch = palette?.darkVibrantSwatch ?: palette?.vibrantSwatch
                    holder.titleOverlay?.background = if (darkSwatch != null) {
                        val c = darkSwatch.rgb
                        // Bottom-to-top gradient from the swatch colour at alpha 240 of 255,
                        // fading to transparent.
                        GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(Color.argb(240, Color.red(c), Color.green(c), Color.blue(c)), Color.TRANSPARENT))
                    } else null
                }
                val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR
                task.executeOnExecutor(executor, builder.bitmap)
            }
        }
        // Restores focused styling when the item already holds focus as the image arrives.
        if (holder.itemView.isFocused) {
            holder.applyFocusState(true)
        }
        return false
    }

    override fun onLoadFailed(exception: LoadException?, model: Any?, target: ImageTarget<Drawable>): Boolean {
        Log.e("PosterAdapter", "Glide load FAILED for URL: $model", exception)
        exception?.collectCauses()
        holder.titleOverlay?.visibility = View.VISIBLE
        return false
    }
}
