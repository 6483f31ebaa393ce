/*
 * Immutable page of events and its token, stored as given; the static block builds an unmodifiable
 * empty list and keeps no reference to it.
 */
package transport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventsPage {
   public static final int EMPTY_SIZE = 0;
   public final List events;
   public final String token;

   static {
      Collections.unmodifiableList(new ArrayList());
   }

   public EventsPage(String token, List events) {
      this.token = token;
      this.events = events;
   }
}
