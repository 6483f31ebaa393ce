/*
 * Immutable pair of a dropped-event count and the LogEventDropped reason it applies to.
 */
package transport;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEvents {
   public final long count;
   public final LogEventDropped.Reason reason;

   public DroppedEvents(long count, LogEventDropped.Reason reason) {
      this.count = count;
      this.reason = reason;
   }

}
