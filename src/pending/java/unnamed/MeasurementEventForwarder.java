/*
 * Keeps a result callback and, when constructed, registers a listener adapter wrapping this
 * forwarder with the measurement SDK.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventForwarder implements MeasurementSink {
   public final BundleCallbackApi.ResultCallback callback;

   public MeasurementEventForwarder(AppMeasurementSdk sdk, BundleCallbackApi.ResultCallback proxy) {
      this.callback = proxy;
      sdk.registerOnMeasurementEventListener(new MeasurementListenerAdapter(this));
   }
}
