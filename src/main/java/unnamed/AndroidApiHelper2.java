/*
 * Thin static wrappers that each make a single Android platform call: reading a foreground-service
 * exception message, fetching rounded display corners, delivering a result or error to an
 * OutcomeReceiver, and creating and configuring a ContentInfo.Builder. They add no checks of their
 * own, so a null target object throws NullPointerException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class AndroidApiHelper2 {
    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException exceptionVar) {
        return exceptionVar.getMessage();
    }

    /**
     * Returns null when the display has no rounded corner at that position.
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void sendError(OutcomeReceiver outcomeReceiver, Throwable th) {
        outcomeReceiver.onError(th);
    }

    public static void sendResult(OutcomeReceiver outcomeReceiver, Object obj) {
        outcomeReceiver.onResult(obj);
    }

    public static void sendVoidResult(OutcomeReceiver outcomeReceiver, Void voidR) {
        outcomeReceiver.onResult(voidR);
    }

    /**
     * The int goes through unchanged as the content's source, and the builder comes back unbuilt
     * so the setters below can add extras, flags and a link URI before it is built.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int b) {
        return new ContentInfo.Builder(clipData, b);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int b) {
        builder.setFlags(b);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
