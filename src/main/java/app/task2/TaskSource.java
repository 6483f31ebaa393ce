/*
 * Producer side of a Task: it owns one Task and completes it, setting the outcome under the task's
 * lock and dispatching only after releasing it.
 */
package app.task2;

import com.google.common.base.Preconditions;

public final class TaskSource {
    public final Task task = new Task();

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final void setException(Exception exception) {
        Task task = this.task;
        // A null exception throws NullPointerException before the task is touched.
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (task.lock) {
            // First completion wins; a later result or exception is dropped silently and nothing
            // is dispatched again.
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.dispatcher.dispatch(task);
    }

    public final void trySetResult(Object result) {
        Task task = this.task;
        synchronized (task.lock) {
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.result = result;
        }
        task.dispatcher.dispatch(task);
    }
}
