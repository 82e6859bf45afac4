/*
 * Configures a platform ImageDecoder once the image header has been read, using decode options
 * captured at construction. The constructor copies the preferred format, downsample strategy,
 * hardware flag and preferred color space out of the options. onHeaderDecoded combines those
 * values with the real image size to choose the allocator, the memory policy, the target size and
 * the target color space.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

@Marked
public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final BitmapFormat preferredFormat;
    public final HardwareConfigState pool;
    public final boolean allowHardware;
    public final int requestedWidth;
    public final int requestedHeight;
    public final ColorSpaceType colorSpace;
    public final DownsampleStrategy strategy;
    public ImageDecodeListener(int requestedWidth, int requestedHeight, Options options) {
        this.pool = HardwareConfigState.getInstance();
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.preferredFormat = (BitmapFormat) options.get(Downsampler.DECODE_FORMAT);
        this.strategy = (DownsampleStrategy) options.get(DownsampleStrategy.OPTION);
        Option hardwareOption = Downsampler.ALLOW_HARDWARE_CONFIG;
        // A missing hardware option counts as false, so only an explicit true allows hardware
        // bitmaps.
        this.allowHardware = options.get(hardwareOption) != null && (Boolean) options.get(hardwareOption);
        this.colorSpace = (ColorSpaceType) options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // The shared hardware-config state decides, from the requested size and the flag, whether
        // the hardware allocator is chosen; otherwise the software allocator is set.
        boolean hardwareAllowed = this.pool.isHardwareConfigAllowed(this.requestedWidth, this.requestedHeight, this.allowHardware, false);
        decoder.setAllocator(hardwareAllowed ? 3 : 1);
        // A lower memory policy is requested only for the RGB_565 preference, and every other
        // format keeps the decoder's default.
        if (this.preferredFormat == BitmapFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(0);
        }
        decoder.setOnPartialImageListener(new PartialImageIgnorer());
        Size size = imageInfo.getSize();
        int w = this.requestedWidth;
        // Integer.MIN_VALUE for either requested side means that side takes the source image's
        // size.
        if (w == Integer.MIN_VALUE) {
            w = size.getWidth();
        }
        int h = this.requestedHeight;
        if (h == Integer.MIN_VALUE) {
            h = size.getHeight();
        }
        // Example: a 4000x3000 source with a requested size of 1000x1000, and a strategy that
        // returns 0.25, gives a 1000x750 target after rounding.
        float scale = this.strategy.getScaleFactor(size.getWidth(), size.getHeight(), w, h);
        int targetWidth = Math.round(size.getWidth() * scale);
        int targetHeight = Math.round(scale * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        decoder.setTargetSize(targetWidth, targetHeight);
        ColorSpaceType colorSpaceType = this.colorSpace;
        // With no preferred color space, no target color space is set and the decoder's own choice
        // stays in place.
        if (colorSpaceType != null) {
            ColorSpace.Named named;
            // Display P3 is used only when it was requested and the source reports a wide-gamut
            // color space; otherwise, including when the source has no color space, sRGB is used.
            if (colorSpaceType == ColorSpaceType.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut()) {
                named = ColorSpace.Named.DISPLAY_P3;
            } else {
                named = ColorSpace.Named.SRGB;
            }
            decoder.setTargetColorSpace(ColorSpace.get(named));
        }
    }
}
