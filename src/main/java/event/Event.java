/*
 * Pairs a payload with a Priority, comparing, hashing and printing both fields.
 */
package event;

import com.google.android.datatransport.Priority;

/**
 * 事件类 — 包含事件载荷与优先级.
 */
public final class Event {

    public final Object payload;

    public final Priority priority;

    public Event(Object payload, Priority priority) {

        this.payload = payload;
        this.priority = priority;

    }

    @Override
    public final boolean equals(Object obj) {

        if (obj == this) {return true;}
        if (!(obj instanceof Event)) {return false;}
        Event other = (Event) obj;
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        return this.payload.equals(other.payload) && this.priority.equals(other.priority);

    }

    @Override
    public final int hashCode() {

        // code、productData、eventContext 恒为 null，按 0 计入哈希
        int h = (1000003 * 1000003 ^ this.payload.hashCode()) * 1000003;
        // Payload is mixed in before priority, so swapping the two values between instances
        // changes the hash.
        return (this.priority.hashCode() ^ h) * -721379959;

    }

    @Override
    public final String toString() {

        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=null, eventContext=null}";

    }

}
