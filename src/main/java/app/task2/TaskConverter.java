/*
 * Turns one result object into a new Task; declares JSONException, so implementations may fail
 * there.
 */
package app.task2;

import org.json.JSONException;

public interface TaskConverter {
    Task convert(Object result) throws JSONException;
}
