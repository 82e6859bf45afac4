/*
 * Loads the bitmap at path through BitmapLoader, passing 512; the result may be null.
 */
package unnamed

import android.graphics.Bitmap

internal class ThumbnailLoaderLambda(private val path: String) {
    suspend operator fun invoke(): Bitmap? = BitmapLoader.loadBitmap(512, path)
}
