/*
 * Builds and runs one HTTPS GET request. The base URL and its URL-encoded query parameters form
 * the request URL, headers stored through addHeader are set on the connection, and execute reads
 * the whole response as UTF-8 and returns it with the status code. execute calls
 * ThreadChecks.checkBlockingThread before any network work and then blocks on the connection, so
 * headers must be added before it is called.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    public final String baseUrl;
    public final HashMap queryParams;
    public final HashMap headers;

    public HttpGetRequest(String baseUrl, HashMap queryParams) {
        this.baseUrl = baseUrl;
        this.queryParams = queryParams;
        this.headers = new HashMap();
    }

    /**
     * Keys are appended as given, while values are URL-encoded as UTF-8, and a null value becomes
     * an empty value. The order follows HashMap iteration, which is unspecified. For example, base
     * "a" with q="x y" gives "a?q=x+y", base "a?p=1" gives "a?p=1&q=x+y", and a base ending in "&"
     * gets no extra separator.
     */
    public static String appendQuery(String baseUrl, HashMap queryParams) throws UnsupportedEncodingException {
        StringBuilder appendix = new StringBuilder();
        Iterator it = queryParams.entrySet().iterator();

        if (!it.hasNext()) {
            return baseUrl;
        }

        Map.Entry pair = (Map.Entry) it.next();
        appendix.append((String) pair.getKey());
        appendix.append("=");
        appendix.append(pair.getValue() != null ? URLEncoder.encode((String) pair.getValue(), "UTF-8") : "");

        while (it.hasNext()) {
            Map.Entry nextPair = (Map.Entry) it.next();
            appendix.append("&");
            appendix.append((String) nextPair.getKey());
            appendix.append("=");
            appendix.append(nextPair.getValue() != null ? URLEncoder.encode((String) nextPair.getValue(), "UTF-8") : "");
        }

        String appendString = appendix.toString();

        if (appendString.isEmpty()) {
            return baseUrl;
        } else {
            return baseUrl.contains("?") ? baseUrl + (!baseUrl.endsWith("&") ? "&" + appendString : appendString) : baseUrl + "?" + appendString;
        }
    }

    public final void addHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public final StatusInfo execute() throws IOException {
        ThreadChecks.checkBlockingThread();

        int resultStatusCode = 0;
        String body = null;

        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        StringBuilder stringBuilder = null;
        try {
            String submissionUrl = appendQuery(this.baseUrl, this.queryParams);

            connection = (HttpsURLConnection) new URL(submissionUrl).openConnection();
            connection.setReadTimeout(10000 /* milliseconds */);
            connection.setConnectTimeout(10000 /* milliseconds */);
            connection.setRequestMethod("GET");

            // Each map key holds one value, so each header name is added once.
            for (Object o : this.headers.entrySet()) {
                Map.Entry currentHeader = (Map.Entry) o;
                connection.addRequestProperty((String) currentHeader.getKey(), (String) currentHeader.getValue());
            }

            connection.connect();
            // The status is read before the body, and for error statuses getInputStream throws
            // IOException; that exception propagates after the finally block runs, so the caller
            // gets no StatusInfo.
            resultStatusCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                stringBuilder = new StringBuilder();

                int n;
                // Reads 8192-char chunks until the end of the stream.
                while ((n = reader.read(buffer)) != -1) {
                    stringBuilder.append(buffer, 0, n);
                }

                body = stringBuilder.toString();
            }
        } finally {
            // Runs on both success and exception, closing the response stream first and then
            // disconnecting.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // body stays null when no input stream was returned.
        return new StatusInfo(resultStatusCode, body);
    }
}
