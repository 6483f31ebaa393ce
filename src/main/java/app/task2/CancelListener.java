/*
 * Callback contract for cancellation; WhenAllListener counts it, while TaskDispatcher forwards it
 * to a Task.
 */
package app.task2;

public interface CancelListener {
    void onCanceled();
}
