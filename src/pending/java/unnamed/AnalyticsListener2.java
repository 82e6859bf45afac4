/*
 * Bridges an analytics connector to crash reporting, routing breadcrumb callbacks and connection
 * bundles through a shared AnalyticsDeferredState. Until registerListener succeeds, the state
 * holds a no-op breadcrumb source and onEvent queues callbacks. On success, the state's source and
 * event logger are swapped for forwarders tied to the connector's receiver. onEvent and the swap
 * both lock on the state object, so no callback can be queued between the replay and the swap.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class AnalyticsListener2 implements DeferredProvider.Handler, BreadcrumbRegistry, AnalyticsEventSink {
   public final AnalyticsDeferredState state;

   public AnalyticsListener2(AnalyticsDeferredState state) {
      this.state = state;
   }

   @Override
   public void onConnected(Bundle bundle) {
      this.state.eventLogger.onConnected(bundle);
   }

   @Override
   public void onEvent(BreadcrumbCallback callback) {
      AnalyticsDeferredState current = this.state;
      synchronized (current) {
         // callbacks registered before analytics is available are kept for later
         if (current.breadcrumbSource instanceof NoopBreadcrumbSource) {
            current.pendingCallbacks.add(callback);
         }
         current.breadcrumbSource.onEvent(callback);
      }
   }

   @Override
   public void registerListener(ValueSupplier supplier) {
      AnalyticsDeferredState current = this.state;
      CrashlyticsLogger logger = CrashlyticsLogger.DEFAULT;
      BundleCallbackApi connector = (BundleCallbackApi) supplier.get();
      ConnectorEventLogger eventLogger = new ConnectorEventLogger(connector);
      AnalyticsReceiver receiver = new AnalyticsReceiver();
      // Registration is tried under "clx" first and falls back to "crash". A null handle means the
      // name is already taken; if both attempts fail, only a warning is logged and the state keeps
      // its no-op source.
      BundleCallbackApi.ListenerHandle handle = connector.register("clx", receiver);
      if (handle == null) {
         handle = connector.register("crash", receiver);
         if (handle != null) {
            logger.warn("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
         }
      }

      if (handle != null) {
         BreadcrumbForwarder forwarder = new BreadcrumbForwarder();
         TimeUnit unit = TimeUnit.MILLISECONDS;
         AnalyticsEventForwarder eventForwarder = new AnalyticsEventForwarder(eventLogger);
         synchronized (current) {
            Iterator iterator = current.pendingCallbacks.iterator();
            while (iterator.hasNext()) {
               forwarder.breadcrumbSink = (BreadcrumbHandler) iterator.next();
            }
            receiver.breadcrumbs = forwarder;
            receiver.logger = eventForwarder;
            current.breadcrumbSource = forwarder;
            current.eventLogger = eventForwarder;
         }
         return;
      }
      logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
   }
}
