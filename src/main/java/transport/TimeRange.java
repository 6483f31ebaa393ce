/*
 * Immutable pair of start and end long values.
 */
package transport;

public final class TimeRange {
   public final long startMillis;
   public final long endMillis;

   public TimeRange(long startMillis, long endMillis) {
      this.startMillis = startMillis;
      this.endMillis = endMillis;
   }
}
