/*
 * Adapts a d0_2 measurement service to MeasurementApi by forwarding each call to the one service
 * it is built with. Methods that return nothing wrap their arguments in a task object and pass it
 * to the service's f, and the trailing integer picks a variant of the same task class. The count,
 * long, list and map queries call the service's a, b, d and e directly and return their results
 * unchanged. Each string fetcher gives the service an m0_2 task pointing at a fresh P_2 receiver,
 * then reads the receiver with v and casts the value to String through P_2.H1.
 */
package analytics;

import app.task.MeasurementApi;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.h0;
import com.google.android.gms.internal.measurement.j0;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m0_2;

import java.util.List;
import java.util.Map;

public final class AppMeasurementBridge implements MeasurementApi {
   public final d0_2 service;

   public AppMeasurementBridge(d0_2 service) {
      this.service = service;
   }

   @Override
   public final void queueAlternateNameTask(String name) {
      d0_2 measurement = this.service;
      // Variant 1 of l0_2; queueNameTask sends the same name with variant 0.
      measurement.f(new l0_2(measurement, name, 1));
   }

   @Override
   public final void queueEventTask(String first, Bundle params, String second) {
      d0_2 measurement = this.service;
      // h0 takes second before params, the reverse of this method's parameter order; variant 0
      // here, 1 in queueAlternateEventTask.
      measurement.f(new h0(measurement, first, second, params, 0));
   }

   @Override
   public final void queueBundleTask(Bundle bundle) {
      d0_2 measurement = this.service;
      measurement.f(new j0(measurement, bundle, 0));
   }

   @Override
   public final Map queryMap(String first, String second, boolean flag) {
      d0_2 measurement = this.service;
      return measurement.e(first, second, flag);
   }

   @Override
   public final List queryList(String first, String second) {
      d0_2 measurement = this.service;
      return measurement.d(first, second);
   }

   @Override
   public final void queueAlternateEventTask(String first, Bundle params, String second) {
      d0_2 measurement = this.service;
      measurement.f(new h0(measurement, first, second, params, 1));
   }

   @Override
   public final int queryCount(String name) {
      d0_2 measurement = this.service;
      return measurement.a(name);
   }

   @Override
   public final long queryLong() {
      d0_2 measurement = this.service;
      return measurement.b();
   }

   @Override
   public final void queueNameTask(String name) {
      d0_2 measurement = this.service;
      measurement.f(new l0_2(measurement, name, 0));
   }

   @Override
   public final String fetchQuickString() {
      d0_2 measurement = this.service;
      P_2 receiver = new P_2();
      measurement.f(new m0_2(measurement, receiver, 2));
      // The quick fetch passes 50 to v and the other three pass 500; the m0_2 variant is 2 here
      // and 3, 4 and 0 in the others.
      return (String)P_2.H1(String.class, receiver.v(50L));
   }

   @Override
   public final String fetchSecondaryString() {
      d0_2 measurement = this.service;
      P_2 receiver = new P_2();
      measurement.f(new m0_2(measurement, receiver, 3));
      return (String)P_2.H1(String.class, receiver.v(500L));
   }

   @Override
   public final String fetchTertiaryString() {
      d0_2 measurement = this.service;
      P_2 receiver = new P_2();
      measurement.f(new m0_2(measurement, receiver, 4));
      return (String)P_2.H1(String.class, receiver.v(500L));
   }

   @Override
   public final String fetchPrimaryString() {
      d0_2 measurement = this.service;
      P_2 receiver = new P_2();
      measurement.f(new m0_2(measurement, receiver, 0));
      return (String)P_2.H1(String.class, receiver.v(500L));
   }
}
