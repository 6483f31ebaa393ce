/*
 * Immutable pair of first and last times as long values.
 */
package transport;

public final class Interval {
   public final long firstTime;
   public final long lastTime;

   public Interval(long firstTime, long lastTime) {
      this.firstTime = firstTime;
      this.lastTime = lastTime;
   }
}
