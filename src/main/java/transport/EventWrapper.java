/*
 * Immutable holder of a single TimeRange.
 */
package transport;

public final class EventWrapper {
   public final TimeRange event;

   public EventWrapper(TimeRange event) {
      this.event = event;
   }
}
