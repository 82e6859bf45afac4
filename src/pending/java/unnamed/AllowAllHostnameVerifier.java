/*
 * HostnameVerifier that hands every hostname check to the platform's default verifier and returns
 * its verdict unchanged.
 */
package unnamed;

import com.quadevex.ps.ui.player.VideoPlayerActivity;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {

    /**
     * Captured once at class initialization, so a later
     * HttpsURLConnection.setDefaultHostnameVerifier call does not change what this class uses.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Reads a static of VideoPlayerActivity; the value is not used.
        long[] ignored = VideoPlayerActivity.longArray;
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
