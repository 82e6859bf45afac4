/*
 * Sends each event whose name is in the owner's allowed set to its sink with code 2, as a bundle
 * holding the name under "events".
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;

final class EventForwarder implements AppMeasurementSdk.OnEventListener {
   public final EventSink delegate;

   public EventForwarder(EventSink delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onEvent(String origin, String name, Bundle params, long timestamp) {
      EventSink owner = this.delegate;
      if (owner.allowedEvents.contains(name)) {
         Bundle bundle = new Bundle();
         ImmutableSetBase events = EventNameRegistry.events;
         // The name from zzji.zza is used, and the raw name is kept only when that returns null.
         // Origin, params and timestamp are not forwarded.
         String mapped = zzji.zza(name);
         String eventName = mapped;
         if (mapped == null) {
            eventName = name;
         }

         bundle.putString("events", eventName);
         owner.sink.send(2, bundle);
      }
   }
}
