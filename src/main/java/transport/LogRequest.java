/*
 * Immutable request that bundles an Interval window, an event list, an EventWrapper and a token,
 * all stored as passed; the static block builds an unmodifiable empty list it does not keep.
 */
package transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogRequest {
   public static final int EMPTY_SIZE = 0;
   public final Interval window;
   public final List events;
   public final EventWrapper wrapper;
   public final String token;

   static {
      Collections.unmodifiableList(new ArrayList());
   }

   public LogRequest(Interval window, List events, EventWrapper wrapper, String token) {
      this.window = window;
      this.events = events;
      this.wrapper = wrapper;
      this.token = token;
   }
}
