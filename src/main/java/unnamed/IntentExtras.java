/*
 * Stateless static wrappers over typed Android lookups and a back-callback registration. Each
 * getter reads one fixed key from an Intent or Bundle and returns it as Object, so callers must
 * cast the result. The back-callback pair converts an untyped object and registers it with a
 * dispatcher. No method keeps state, so they can be called in any order.
 */
package unnamed;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.quadevex.ps.data.model.ContentItem;

/**
 * Static helpers that read parcelable extras, return hour cycle ordinals and register back
 * callbacks.
 */
public abstract class IntentExtras {

    // Hour cycle ordinals

    public static int getHourCycle23() {
        // ordinal() is the enum constant's declaration position, so these values follow the
        // platform enum's order, not an hour count.
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int getHourCycle24() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static int getHourCycle11() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static int getHourCycle12() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    // Parcelable extras

    @SuppressWarnings("unchecked")
    public static Object getContentItem(Intent resultData) {
        // Uses the typed overload added in API level 33; the ContentItem class argument limits
        // what the extra may be read as.
        return resultData.getParcelableExtra(
                "content_item",
                ContentItem.class
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getBeginGetCredentialResponse(
            Intent result, Class type) {
        // The Class comes from the caller, and the raw Class parameter is what triggers the
        // unchecked warning suppressed above.
        return result.getParcelableExtra(
                "android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE",
                type
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getGetCredentialException(Intent resultData, Class type) {
        return resultData.getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION",
                type
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getCreateCredentialResponse(Intent result, Class type) {
        return result.getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE",
                type
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getCreateCredentialException(Intent resultData, Class type) {
        return resultData.getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION",
                type
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getProviderData(Bundle account) {
        // Reads an Intent nested inside a Bundle, not a top-level Intent extra, so the caller
        // passes the Bundle itself.
        return account.getParcelable(
                "androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA",
                Intent.class
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getGetCredentialResponse(Intent result, Class type) {
        return result.getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE",
                type
        );
    }

    @SuppressWarnings("unchecked")
    public static Object getContentItemFromBundle(Bundle resultData) {
        return resultData.getParcelable(
                "arg_content_item",
                ContentItem.class
        );
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher mOnBackInvokedDispatcher,
            OnBackInvokedCallback onBackInvokedCallback
    ) {
        // Passed as the dispatcher's priority argument; the platform invokes higher-priority
        // callbacks before lower ones.
        int flag_override = 1000000;
        mOnBackInvokedDispatcher.registerOnBackInvokedCallback(flag_override, onBackInvokedCallback);
    }

    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class
        );
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object customBackCallback) {
        // Plain cast: an argument that is not an OnBackInvokedCallback throws ClassCastException
        // here, while null passes through as null.
        return (OnBackInvokedCallback) customBackCallback;
    }
}
