/*
 * Generates a color palette on a background thread and hands one chosen color to a poster view
 * holder on the main thread. The palette builder does the work; any failure is logged and becomes
 * a null palette. onPostExecute stores the vibrant swatch color if present, otherwise the dominant
 * swatch color, otherwise null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

class PaletteAsyncTask extends AsyncTask<Bitmap, Void, ColorPalette> {
    public final ColorPalette.Builder listener;
    public final SwitchingDelegate target;

    public PaletteAsyncTask(ColorPalette.Builder paletteBuilder, SwitchingDelegate switchingDelegate) {
        this.listener = paletteBuilder;
        this.target = switchingDelegate;
    }

    @Override
    public final ColorPalette doInBackground(Bitmap[] bitmapArr) {
        try {
            // Any exception is logged under the Palette tag and becomes a null result, which
            // onPostExecute turns into a null color.
            return this.listener.generate();
        } catch (Exception e) {
            Log.e("Palette", "Exception thrown during async generate", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(ColorPalette palette) {
        // The delegate must hold a TvPosterAdapter.PosterViewHolder, or this cast throws.
        TvPosterAdapter.PosterViewHolder viewHolder = (TvPosterAdapter.PosterViewHolder) this.target.delegate;
        Integer color;
        if (palette != null) {
            ColorPalette.Swatch vibrantSwatch = (ColorPalette.Swatch) palette.swatches.get(PaletteTarget.VIBRANT);
            if (vibrantSwatch != null) {
                color = vibrantSwatch.rgb;
                viewHolder.focusForegroundRes = color;
                return;
            }
        }
        // Falls back to the dominant swatch when no vibrant one was found.
        ColorPalette.Swatch dominantSwatch;
        if (palette != null && (dominantSwatch = palette.dominantSwatch) != null) {
            color = dominantSwatch.rgb;
        } else {
            color = null;
        }
        viewHolder.focusForegroundRes = color;
    }
}
