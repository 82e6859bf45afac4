/*
 * Fetch source that opens an HTTP GET connection for a URL string and wraps the connected
 * connection in a FetchResponse.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@AbstractWorkMarker
public class HttpFetcher implements FetchSource {

    public final FetchResponse open(String urlString) throws IOException {
        URL url = new URL(urlString);
        // The cast assumes an http or https URL; other schemes give a connection that is not HTTP
        // and a ClassCastException.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new FetchResponse(connection);
    }
}
