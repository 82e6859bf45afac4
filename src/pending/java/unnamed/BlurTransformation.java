/*
 * Blurs a bitmap for an image-loading pipeline by shrinking it and then blurring the small copy.
 * transform() draws the source into a pooled bitmap scaled down by sampling and tries
 * RenderScriptBlur first. If that throws RSRuntimeException, it runs a two-pass stack blur with a
 * fixed radius of 25 over the pixel array. updateDigest(), equals() and hashCode() depend only on
 * sampling, so two instances with the same sampling give the same cache key and compare equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import java.security.MessageDigest;

public class BlurTransformation extends BaseTransformation {
    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.125";

    /**
     * Downscale divisor. It must be positive, because transform() divides the source width and
     * height by it and integer division by zero throws ArithmeticException. A value of 4 turns a
     * 1000x800 source into a 250x200 working bitmap.
     */
    public final int sampling;

    public BlurTransformation(int i) {
        this.sampling = i;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Appends sampling to the fixed ID so that cached results for different sampling values
        // get different keys.
        messageDigest.update((ID + this.sampling).getBytes(CacheKey.CHARSET));
    }

    @Override
    public final Bitmap transform(Context context, BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        // The i and i2 size arguments are not used; the result's size comes only from the source
        // size and sampling.
        Bitmap bitmap2 = bitmapPool.get(bitmap.getWidth() / this.sampling, bitmap.getHeight() / this.sampling, Bitmap.Config.ARGB_8888);
        bitmap2.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(bitmap2);
        // Scaling the canvas by 1/sampling lets drawBitmap place the whole source into the smaller
        // bitmap at the origin.
        float f = 1.0f / ((float) this.sampling);
        canvas.scale(f, f);
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which smooths the downscaled pixels.
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            RenderScriptBlur.blur(context, bitmap2);
            // RenderScript blurs bitmap2 in place, so the software pass below is skipped entirely
            // when it succeeds.
            return bitmap2;
        } catch (RSRuntimeException e) {
            // RenderScript unavailable: fall back to the software stack blur below
        }
        int width = bitmap2.getWidth();
        int height = bitmap2.getHeight();
        int i3 = width * height;
        int[] iArr = new int[i3];
        // From here the software blur works on packed ARGB ints. width and height are the
        // downscaled sizes, and i4 and i5 are the last column and row indices, used to clamp reads
        // at the edges.
        bitmap2.getPixels(iArr, 0, width, 0, 0, width, height);
        int i4 = width - 1;
        int i5 = height - 1;
        // A stack size of 51 covers offsets -25 to 25 around the centre pixel.
        int i6 = 25 + 25 + 1;
        // iArr2, iArr3 and iArr4 hold the red, green and blue results of the horizontal pass;
        // iArr5 caches clamped neighbour indices so that every row or column reuses them.
        int[] iArr2 = new int[i3];
        int[] iArr3 = new int[i3];
        int[] iArr4 = new int[i3];
        int[] iArr5 = new int[Math.max(width, height)];
        // lookup table dividing a weighted sum by the kernel weight total (26 * 26)
        int[] iArr6 = new int[173056];
        // Kernel weights are 26 - |offset|, summing to 26 + 2 * (1 + ... + 25) = 676. A channel of
        // 255 under every weight gives 172380, which fits below the table size of 173056 = 256 *
        // 676.
        for (int i7 = 0; i7 < 173056; i7++) {
            iArr6[i7] = i7 / 676;
        }
        // Ring buffer of the 51 RGB triples currently in the window; slots are overwritten as the
        // window slides.
        int[][] iArr7 = new int[i6][3];
        int i8 = 0;
        int i9 = 25 + 1;
        // Horizontal pass. For each row, i15, i12 and i13 are the weighted R, G and B sums; i19,
        // i20 and i14 sum the left half plus the centre, and i16, i17 and i18 sum the right half.
        for (int i11 = 0; i11 < height; i11++) {
            int i12 = 0;
            int i13 = 0;
            int i14 = 0;
            int i15 = 0;
            int i16 = 0;
            int i17 = 0;
            int i18 = 0;
            int i19 = 0;
            int i20 = 0;
            for (int i21 = -25; i21 <= 25; i21++) {
                // Offsets left of column 0 or past the last column repeat the edge pixel, so a row
                // start sees 26 copies of its first pixel.
                int i22 = iArr[Math.min(i4, Math.max(i21, 0)) + i8];
                int[] iArr8 = iArr7[i21 + 25];
                iArr8[0] = (i22 & 16711680) >> 16;
                iArr8[1] = (i22 & 0xff00) >> 8;
                iArr8[2] = i22 & 255;
                int abs = i9 - Math.abs(i21);
                int i23 = i15 + (iArr8[0] * abs);
                int i24 = i12 + (iArr8[1] * abs);
                int i25 = i13 + (iArr8[2] * abs);
                if (i21 > 0) {
                    i16 += iArr8[0];
                    i17 += iArr8[1];
                    i18 += iArr8[2];
                } else {
                    i19 += iArr8[0];
                    i20 += iArr8[1];
                    i14 += iArr8[2];
                }
                i15 = i23;
                i12 = i24;
                i13 = i25;
            }
            int i26 = 25;
            int i27 = i8;
            // Sliding step. After the average is written, the left-half sums leave the weighted
            // sum and the oldest ring slot is replaced by the pixel 26 columns ahead, clamped to
            // the last column. The right half gains that pixel, so each pixel costs a fixed amount
            // of work whatever the radius.
            for (int i28 = 0; i28 < width; i28++) {
                iArr2[i8] = iArr6[i15];
                iArr3[i8] = iArr6[i12];
                iArr4[i8] = iArr6[i13];
                int i29 = i15 - i19;
                int i30 = i12 - i20;
                int i31 = i13 - i14;
                int[] iArr9 = iArr7[((i26 - 25) + i6) % i6];
                int i32 = i19 - iArr9[0];
                int i33 = i20 - iArr9[1];
                int i34 = i14 - iArr9[2];
                // Neighbour indices are the same for every row, so they are filled only while
                // processing row 0.
                if (i11 == 0) {
                    iArr5[i28] = Math.min(26 + i28, i4);
                }
                int i35 = iArr[i27 + iArr5[i28]];
                iArr9[0] = (i35 & 16711680) >> 16;
                iArr9[1] = (i35 & 0xff00) >> 8;
                iArr9[2] = i35 & 255;
                int i36 = i16 + iArr9[0];
                int i37 = i17 + iArr9[1];
                int i38 = i18 + iArr9[2];
                i15 = i29 + i36;
                i12 = i30 + i37;
                i13 = i31 + i38;
                i26 = (i26 + 1) % i6;
                int[] iArr10 = iArr7[i26 % i6];
                i19 = i32 + iArr10[0];
                i20 = i33 + iArr10[1];
                i14 = i34 + iArr10[2];
                i16 = i36 - iArr10[0];
                i17 = i37 - iArr10[1];
                i18 = i38 - iArr10[2];
                i8++;
            }
        }
        // Vertical pass over the horizontal results, with the same sums per column. i40 starts 25
        // rows above the top and is clamped to 0, and it stops advancing at the last row, so edge
        // rows are repeated.
        for (int i39 = 0; i39 < width; i39++) {
            int i40 = (-25) * width;
            int i41 = 0;
            int i42 = 0;
            int i43 = 0;
            int i44 = 0;
            int i45 = 0;
            int i46 = 0;
            int i47 = 0;
            int i48 = 0;
            int i49 = 0;
            for (int i50 = -25; i50 <= 25; i50++) {
                int max = Math.max(0, i40) + i39;
                int[] iArr11 = iArr7[i50 + 25];
                iArr11[0] = iArr2[max];
                iArr11[1] = iArr3[max];
                iArr11[2] = iArr4[max];
                int abs2 = i9 - Math.abs(i50);
                i49 += iArr2[max] * abs2;
                i48 += iArr3[max] * abs2;
                i47 += iArr4[max] * abs2;
                if (i50 > 0) {
                    i41 += iArr11[0];
                    i42 += iArr11[1];
                    i43 += iArr11[2];
                } else {
                    i44 += iArr11[0];
                    i45 += iArr11[1];
                    i46 += iArr11[2];
                }
                if (i50 < i5) {
                    i40 += width;
                }
            }
            int i51 = 25;
            int i52 = i39;
            for (int i53 = 0; i53 < height; i53++) {
                // Writes the blurred colour back into iArr while keeping the original alpha byte
                // through the 0xFF000000 mask.
                iArr[i52] = (iArr[i52] & -16777216) | (iArr6[i49] << 16) | (iArr6[i48] << 8) | iArr6[i47];
                int i54 = i49 - i44;
                int i55 = i48 - i45;
                int i56 = i47 - i46;
                int[] iArr12 = iArr7[((i51 - 25) + i6) % i6];
                int i57 = i44 - iArr12[0];
                int i58 = i45 - iArr12[1];
                int i59 = i46 - iArr12[2];
                if (i39 == 0) {
                    // Row offsets are stored already multiplied by width and are computed on the
                    // first column only.
                    iArr5[i53] = Math.min(26 + i53, i5) * width;
                }
                int i60 = iArr5[i53] + i39;
                iArr12[0] = iArr2[i60];
                iArr12[1] = iArr3[i60];
                iArr12[2] = iArr4[i60];
                int i61 = i41 + iArr12[0];
                int i62 = i42 + iArr12[1];
                int i63 = i43 + iArr12[2];
                i49 = i54 + i61;
                i48 = i55 + i62;
                i47 = i56 + i63;
                i51 = (i51 + 1) % i6;
                int[] iArr13 = iArr7[i51];
                i44 = i57 + iArr13[0];
                i45 = i58 + iArr13[1];
                i46 = i59 + iArr13[2];
                i41 = i61 - iArr13[0];
                i42 = i62 - iArr13[1];
                i43 = i63 - iArr13[2];
                i52 += width;
            }
        }
        bitmap2.setPixels(iArr, 0, width, 0, 0, width, height);
        return bitmap2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both use only sampling, which keeps the equals/hashCode contract
        // that cache lookups rely on.
        return (obj instanceof BlurTransformation) && ((BlurTransformation) obj).sampling == this.sampling;
    }

    @Override
    public final int hashCode() {
        return (this.sampling * 10) + 737538610;
    }

    @Override
    public final String toString() {
        // The radius is not a field; it is always reported as 25, matching the window of the
        // software blur.
        return "BlurTransformation(radius=" + 25 + ", sampling=" + this.sampling + ")";
    }
}
