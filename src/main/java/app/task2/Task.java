/*
 * A single-assignment completion holder. The completed flag, checked and set under lock, lets only
 * the first of setResult, setException or setCanceled record an outcome. The two setters throw on
 * a second completion, while cancelling a finished task is ignored. Each successful completion
 * calls dispatcher once, after leaving the lock, so the listener can read the task without
 * contending for it.
 */
package app.task2;

/**
 * Work that completes once, with a result, an exception or a cancellation; dispatcher is told
 * after the completion, outside the lock.
 */
public final class Task {
    public final Object lock = new Object();
    /** Nothing in the app listens to these tasks. */
    public final Dispatchable dispatcher = task -> { };
    public boolean completed;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final void setResult(Object result) {
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.result = result;
        }
        this.dispatcher.dispatch(this);
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.exception = exception;
        }
        this.dispatcher.dispatch(this);
    }

    public final void setCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.canceled = true;
        }
        this.dispatcher.dispatch(this);
    }
}
