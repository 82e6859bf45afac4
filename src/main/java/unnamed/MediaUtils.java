/*
 * Static helpers that each forward to one Android framework call. They start a PlaybackService in
 * the foreground, create SurfaceControl transactions and named RenderNodes, set RenderNode bounds,
 * alpha and overlap, and read MediaFormat keys with fixed fallbacks. Each MediaFormat reader
 * returns its default when the key is absent. Most use -1 to mark an unknown value, and the
 * subsample offset uses Long.MAX_VALUE. Encoder delay, padding and rotation fall back to 0, and
 * pixel aspect ratio falls back to 1.0.
 */
package unnamed;

import android.app.Notification;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

import com.quadevex.ps.service.PlaybackService;

public abstract class MediaUtils {

    public static void startForegroundNotification(PlaybackService playbackService, Notification notification) {
        // Every call uses the same fixed notification id 1001; the third argument is the
        // foreground service type mask.
        playbackService.startForeground(1001, notification, 2);
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static RenderNode createShadowRenderNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static RenderNode createOffscreenLayerNode() {
        return new RenderNode("OffscreenLayer.main");
    }

    /**
     * Arguments are left, top, right and bottom edges, not a width and height: (10, 20, 110, 70)
     * gives a 100 by 50 node.
     */
    public static void setPosition(RenderNode contentRenderNode, int x, int y, int endX, int endY) {
        contentRenderNode.setPosition(x, y, endX, endY);
    }

    /**
     * Anchors the node at the origin, so width and height become the right and bottom edges: (300,
     * 200) gives bounds 0, 0, 300, 200.
     */
    public static void setSize(RenderNode shadowRenderNode, int width, int height) {
        shadowRenderNode.setPosition(0, 0, width, height);
    }

    public static void setAlpha(RenderNode shadowRenderNode, float alpha) {
        shadowRenderNode.setAlpha(alpha);
    }

    public static void setHasOverlappingRendering(RenderNode shadowRenderNode) {
        // Always passes true; nothing here clears the flag.
        shadowRenderNode.setHasOverlappingRendering(true);
    }

    public static int getEncoderPadding(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("encoder-padding", 0);
    }

    public static int getEncoderDelay(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("encoder-delay", 0);
    }

    public static int getCaptionServiceNumber(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("caption-service-number", -1);
    }

    public static float getFrameRate(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getFloat("frame-rate", -1.0f);
    }

    public static int getMaxInputSize(MediaFormat defaultFormat) {
        return defaultFormat.getInteger("max-input-size", -1);
    }

    public static int getExoPcmEncoding(MediaFormat defaultFormat) {
        return defaultFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat streamFormat) {
        // Long.MAX_VALUE as the fallback keeps an absent offset distinct from any real offset.
        return streamFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getBitrate(MediaFormat format) {
        return format.getInteger("bitrate", -1);
    }

    public static int getChannelCount(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("channel-count", -1);
    }

    public static int getRotationDegrees(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("rotation-degrees", 0);
    }

    public static float getPixelWidthHeightRatio(MediaFormat streamFormatDetail) {
        // Falls back to 1.0, a square pixel, when the key is missing.
        return streamFormatDetail.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getSampleRate(MediaFormat streamFormatDetail) {
        return streamFormatDetail.getInteger("sample-rate", -1);
    }

    public static int getWidth(MediaFormat format) {
        return format.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat format) {
        return format.getInteger("height", -1);
    }

    /**
     * Generic reader for any integer key. It defaults to 0 rather than the -1 used by most typed
     * readers, so callers cannot tell an absent key from a stored 0.
     */
    public static int getInteger(MediaFormat streamFormatDetail, String key) {
        return streamFormatDetail.getInteger(key, 0);
    }

}
