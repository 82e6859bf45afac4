/*
 * Extracts the parcel held by a ParcelImpl nested in the bundle under KEY_SESSION_TOKEN2, looked
 * up in that inner bundle by key "a". A missing inner bundle, a value of another type, or any
 * runtime failure, including null extras, returns null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public class SessionTokenBundler {
    private static final String KEY_SESSION_TOKEN2 = "android.support.v4.media.session.SESSION_TOKEN2";
    private static final String KEY_TOKEN = "a";

    public static ParcelPayload fromBundle(Bundle extras) {
        Parcelable wrapper;
        try {
            Bundle bundle = extras.getParcelable(KEY_SESSION_TOKEN2);
            if (bundle == null) return null;
            // The inner bundle needs this class's loader to unparcel the ParcelImpl it holds.
            bundle.setClassLoader(SessionTokenBundler.class.getClassLoader());
            wrapper = bundle.getParcelable(KEY_TOKEN);
            if (wrapper instanceof ParcelImpl) {
                return ((ParcelImpl) wrapper).mParcel;
            }
            // Caught below, so an invalid parcel yields no token
            throw new IllegalArgumentException("Invalid parcel");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
