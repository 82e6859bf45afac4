/*
 * Converts sRGB channel values to and from linear light and blends two ARGB colours, with the
 * colour channels mixed in linear space.
 */
package unnamed;

public class ColorMath {
    /**
     * Piecewise sRGB decode for input in 0..1: division by 12.92 up to 0.04045, and the 2.4 power
     * curve above that.
     */
    public static float toLinear(float srgb) {
        return srgb <= 0.04045F ? srgb / 12.92F : (float)Math.pow((srgb + 0.055F) / 1.055F, 2.4000000953674316);
    }

    public static float toSrgb(float linear) {
        return linear <= 0.0031308F ? linear * 12.92F : (float)(Math.pow(linear, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    public static int blendArgb(float ratio, int startColor, int endColor) {
        // The blend only runs for different colours and ratios strictly between 0 and 1; otherwise
        // the matching endpoint is returned unchanged.
        if (startColor == endColor || ratio <= 0.0F) {
            return startColor;
        } else if (ratio >= 1.0F) {
            return endColor;
        }

        float startA = (float)(startColor >> 24 & 255) / 255.0F;
        float startR = toLinear((float)(startColor >> 16 & 255) / 255.0F);
        float startG = toLinear((float)(startColor >> 8 & 255) / 255.0F);
        float startB = toLinear((float)(startColor & 255) / 255.0F);
        float endA = (float)(endColor >> 24 & 255) / 255.0F;
        float endR = toLinear((float)(endColor >> 16 & 255) / 255.0F);
        float endG = toLinear((float)(endColor >> 8 & 255) / 255.0F);
        float endB = toLinear((float)(endColor & 255) / 255.0F);

        float a = ConcatUtils.lerp(endA, startA, ratio, startA);
        float r = ConcatUtils.lerp(endR, startR, ratio, startR);
        float g = ConcatUtils.lerp(endG, startG, ratio, startG);
        float b = ConcatUtils.lerp(endB, startB, ratio, startB);

        // Alpha stays linear, while the colour channels are encoded back to sRGB, rounded to
        // 0..255 and repacked from the high byte down.
        return Math.round(a * 255.0F) << 24 |
            Math.round(toSrgb(r) * 255.0F) << 16 |
            Math.round(toSrgb(g) * 255.0F) << 8 |
            Math.round(toSrgb(b) * 255.0F);
    }
}
