/*
 * Callback receiving the exception that ended a task; WhenAllListener keeps the latest one.
 */
package app.task2;

public interface FailureListener {
    void onFailure(Exception exception);
}
