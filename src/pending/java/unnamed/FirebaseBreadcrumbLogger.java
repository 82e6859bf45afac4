/*
 * Turns analytics events into breadcrumb strings for a registered handler.
 * registerBreadcrumbHandler stores the handler; each later onEvent serializes the event name and
 * its Bundle to JSON, adds a fixed prefix and passes the result on. Events that arrive before
 * registration are dropped.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A breadcrumb logger that records Firebase Analytics events as breadcrumb log messages.
 */
public class FirebaseBreadcrumbLogger
  implements BundleStringSaver
  ,BreadcrumbSource {

  public BreadcrumbHandler breadcrumbSink;

  @Override
  public final void registerBreadcrumbHandler(final BreadcrumbLogHandler sink) {
    this.breadcrumbSink = sink;
  }

  @Override
  public final void onEvent(final Bundle params,
      final String event) {
    // Read the field once so the null check and the call use the same handler.
    final BreadcrumbHandler sink = breadcrumbSink;
    if (sink != null) {
      try {
        sink.handleBreadcrumb("$A$:" + bundleToJson(params,
                                     event));
      } catch (final JSONException ex) {
        CrashlyticsLogger.DEFAULT.log("Unable to serialize Firebase Analytics event to breadcrumb.",
                                null);
      }
    }
  }

  public static String bundleToJson(final Bundle bundle,
    final String name) throws JSONException {
    final JSONObject object = new JSONObject();
    final JSONObject parameters = new JSONObject();
    // Each Bundle key becomes an entry in parameters; for example, event view_item with {id=7}
    // gives {"name":"view_item","parameters":{"id":7}}.
    for (final String b : bundle.keySet()) {
      parameters.put(b,
                     bundle.get(b));
    }
    object.put("name",
               name);
    object.put("parameters",
               parameters);
    return object.toString();
  }
}
