/*
 * Callback receiving a task's result object, which WhenAllListener ignores and only counts.
 */
package app.task2;

public interface SuccessListener {
    void onSuccess(Object result);
}
