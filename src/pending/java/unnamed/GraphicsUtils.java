/*
 * Static graphics helpers: trimPath cuts a path down to a fractional window with an offset,
 * reusing per-thread scratch PathMeasure and Path objects. The other helpers close a Closeable
 * quietly, read the system display density and resize bitmaps.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class GraphicsUtils {
    public static final Matrix identityMatrix = new Matrix();
    /**
     * Each thread gets its own scratch objects, so trimPath allocates nothing per call and callers
     * on different threads never share them.
     */
    public static final ThreadLocal pathMeasureLocal = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new PathMeasure();
        }
    };
    public static final ThreadLocal pathLocal = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal tempPathLocal = new ThreadLocal() {
        @Override
        public final Object initialValue() {
            return new Path();
        }
    };
    public static final ThreadLocal tempFloatsLocal = new ThreadLocal<float[]>() {
        @Override
        public final float[] initialValue() {
            return new float[4];
        }
    };
    public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0d) / 2.0d);

    /**
     * f and f2 are start and end fractions of the length, in either order, and f3 shifts the
     * window by a fraction of the length; the path is edited in place. The path is left unchanged
     * when f is 1 and f2 is 0, when the path is shorter than 1, or when the window spans the whole
     * length within 0.01.
     */
    public static void trimPath(Path path, float f, float f2, float f3) {
        PathMeasure pathMeasure = (PathMeasure) pathMeasureLocal.get();
        Path path2 = (Path) pathLocal.get();
        Path path3 = (Path) tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if (f != 1.0f || f2 != 0.0f) {
            if (!(length < 1.0f)) {
                if (!(Math.abs((f2 - f) - 1.0f) < 0.01d)) {
                    float f4 = f * length;
                    float f5 = f2 * length;
                    float min = Math.min(f4, f5);
                    float max = Math.max(f4, f5);
                    float f6 = (f3 * length) + min;
                    float f7 = (f3 * length) + max;
                    // Both ends are wrapped only when both lie past the length; a single end past
                    // the length is kept so that the tail branch below can append the wrapped
                    // part.
                    if (f6 >= length && f7 >= length) {
                        f6 = MathUtils.floorMod(f6, length);
                        f7 = MathUtils.floorMod(f7, length);
                    }
                    if (f6 < 0.0f) {
                        f6 = MathUtils.floorMod(f6, length);
                    }
                    if (f7 < 0.0f) {
                        f7 = MathUtils.floorMod(f7, length);
                    }
                    if (f6 == f7) {
                        path.reset();
                        return;
                    }
                    // A start at or after the end means the window crosses the path's end point;
                    // moving the start below zero lets the branch below append the missing piece.
                    if (f6 >= f7) {
                        f6 -= length;
                    }
                    path2.reset();
                    pathMeasure.getSegment(f6, f7, path2, true);
                    // Example: length 100, fractions 0.2 and 0.6 and offset 0.5 give ends 70 and
                    // 110; the first segment covers 70 to 100 and this branch appends 0 to 10.
                    if (f7 > length) {
                        path3.reset();
                        pathMeasure.getSegment(0.0f, f7 % length, path3, true);
                        path2.addPath(path3);
                    } else if (f6 < 0.0f) {
                        path3.reset();
                        pathMeasure.getSegment(f6 + length, length, path3, true);
                        path2.addPath(path3);
                    }
                    path.set(path2);
                }
            }
        }
    }

    /**
     * Checked exceptions from close are swallowed, while runtime exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int i, int i2) {
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, i, i2, true);
        // The input is recycled after scaling, so callers may use only the returned bitmap; when
        // the size already matches, the same bitmap comes back unrecycled.
        bitmap.recycle();
        return createScaledBitmap;
    }
}
