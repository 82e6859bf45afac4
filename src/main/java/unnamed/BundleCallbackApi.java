/*
 * Callback contract that dispatches a Bundle and registers a named ResultCallback. The callback
 * receives an int and a Bundle, and register returns a Token.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

public interface BundleCallbackApi {

    @KeepForSdk
    interface Token {
    }

    @KeepForSdk
    interface ResultCallback {
        void onResult(int i, Bundle bundle);
    }

    @KeepForSdk
    public static class Placeholder {
    }

    void dispatch(Bundle bundle);

    /**
     * The returned Token is the only handle tied to this registration.
     */
    Token register(String str, ResultCallback callback);
}
