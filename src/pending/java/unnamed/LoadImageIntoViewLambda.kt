package unnamed

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/**
 * Hides the image and shows the progress view, then loads a bitmap from imageUrl through
 * ThumbnailLoaderLambda on DispatcherProvider.background. When that finishes, it swaps the views
 * back and sets the bitmap, which may be null and then clears the image.
 */
suspend fun loadImageIntoView(progressView: View, imageView: ImageView, imageUrl: String) {
    progressView.visibility = View.VISIBLE
    imageView.visibility = View.GONE

    val bitmap = CoroutineBuilders.withContext(DispatcherProvider.background, ThumbnailLoaderLambda(imageUrl, null)) as Bitmap?

    progressView.visibility = View.GONE
    imageView.visibility = View.VISIBLE
    imageView.setImageBitmap(bitmap)
}
