/*
 * Registers at most one measurement listener per origin by wrapping the caller's K1_2 in an
 * origin-specific object and subscribing an AnalyticsEventListener for it on the shared
 * LatchHolder. Only the origins fiam and clx produce a registration. A successful call stores that
 * registration in the listeners map and returns a DatabaseHandle, and every other path returns
 * null.
 */
package analytics.registry;

import app.task.DatabaseHandle;

import analytics.events.AnalyticsEventListener;
import analytics.events.EventFilters;

import com.google.android.gms.internal.measurement.K1_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import validation.NullChecks;

import core.LatchHolder;

public final class AnalyticsListenerRegistry implements ListenerRegistry {
   public static volatile AnalyticsListenerRegistry instance = null;
   public final LatchHolder appMeasurement;
   public final ConcurrentHashMap listeners;

   public AnalyticsListenerRegistry(LatchHolder appMeasurement) {
      NullChecks.checkNotNull(appMeasurement);
      this.appMeasurement = appMeasurement;
      this.listeners = new ConcurrentHashMap();
   }

   public final DatabaseHandle registerListener(String origin, K1_2 listener) {
      if (EventFilters.blockedOrigins.contains(origin)) {
         return null;
      } else if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
         boolean isFiam = "fiam".equals(origin);
         Object registration;
         if (isFiam) {
            K1_2 fiamListener = new K1_2(12, false);
            registration = fiamListener;
            fiamListener.p = listener;
            this.appMeasurement.registerEventListener(new AnalyticsEventListener(registration, 0));
            fiamListener.o = new HashSet();
         } else if ("clx".equals(origin)) {
            LatchHolder clxListener = new LatchHolder(15, false);
            registration = clxListener;
            clxListener.listener = listener;
            this.appMeasurement.registerEventListener(new AnalyticsEventListener(registration, 1));
         } else {
            registration = null;
         }

         if (registration == null) {
            return null;
         } else {
            // Example: the first clx call stores its LatchHolder and returns a handle, and a
            // second clx call finds that entry and returns null.
            this.listeners.put(origin, registration);
            return new DatabaseHandle(9);
         }
      } else {
         return null;
      }
   }
}
