/*
 * Receives measurement events and re-packs them into Bundles for one of two K1_2 listeners, chosen
 * by the kind fixed at construction. The registry builds one instance per registered origin, and
 * target is that origin's registration object.
 */
package analytics.events;

import app.task.MeasurementEventListener;
import app.task.EventNameMapper;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.K1_2;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;

import core.LatchHolder;

public final class AnalyticsEventListener implements MeasurementEventListener {
   public final int kind;
   public final Object target;

   public AnalyticsEventListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // Kind 0 forwards to a fiam listener, any other kind to a clx listener.
   @Override
   public final void onEvent(long timestampMillis, Bundle params, String origin, String name) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         K1_2 fiamListener = (K1_2)target;
         // Only names already in the set o are forwarded, so an empty set forwards nothing.
         if (((HashSet)fiamListener.o).contains(name)) {
            Bundle eventBundle = new Bundle();
            ImmutableSet blocked = EventFilters.blockedEvents;
            // Falls back to the raw name when the mapper returns null.
            String mapped = EventNameMapper.map(name, EventNameMapper.fromNames, EventNameMapper.toNames);
            eventBundle.putString("events", mapped != null ? mapped : name);
            ((K1_2)fiamListener.p).g(2, eventBundle);
         }
         return;
      default:
         // Events with a null origin or a blocked name are dropped; the rest go out with name,
         // timestamp and params under code 3, where the fiam branch uses code 2.
         if (origin != null && !EventFilters.blockedEvents.contains(name)) {
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestampMillis);
            eventBundle.putBundle("params", params);
            ((K1_2)((LatchHolder)target).listener).g(3, eventBundle);
         }
         return;
      }
   }
}
