/*
 * Static wrappers, each making one Android platform call and keeping no state. They cover window
 * contrast flags, inspector property mapping, a MediaFormat key, video performance points and
 * MediaSession creation.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

public abstract class AndroidApiHelper {
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Registers the integer property named "iconPadding" under attribute id i, and returns the
     * property id that the mapper assigns for later reads.
     */
    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * Changes the given format in place by dropping its "codecs-string" entry. Other keys are left
     * as they are.
     */
    public static void removeCodecsString(MediaFormat format) {
        format.removeKey("codecs-string");
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {

    }

    /**
     * Gives the same point as createPerformancePoint(1280, 720, 60): a 1280 by 720 frame at 60
     * frames per second.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int fps) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, fps);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle options) {
        return new MediaSession(context, tag, options);
    }
}
