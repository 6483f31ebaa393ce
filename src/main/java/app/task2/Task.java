package app.task2;

import java.util.ArrayDeque;

/**
 * Work that completes once, with a result, an exception or a cancellation. The listeners queued on
 * dispatcher are told after the completion, outside the lock.
 */
public final class Task {
    public final Object lock = new Object();
    public final ListenerQueue dispatcher = new ListenerQueue();
    public boolean completed;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.completed && !this.canceled && this.exception == null;
        }
    }

    public final void setResult(Object obj) {
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.result = obj;
        }
        this.dispatcher.dispatch(this);
    }

    public final void setException(Exception exc) {
        synchronized (this.lock) {
            if (this.completed) {
                throw new IllegalStateException("Task is already complete");
            }
            this.completed = true;
            this.exception = exc;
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

    public static final class ListenerQueue implements Dispatchable {
        private final ArrayDeque<Dispatchable> queue = new ArrayDeque<>();

        public void add(Task task, Dispatchable listener) {
            synchronized (this.queue) {
                if (!task.completed) {
                    this.queue.add(listener);
                    return;
                }
            }
            listener.dispatch(task);
        }

        @Override
        public void dispatch(Task task) {
            while (true) {
                Dispatchable next;
                synchronized (this.queue) {
                    next = this.queue.poll();
                }
                if (next == null) {
                    return;
                }
                next.dispatch(task);
            }
        }
    }
}
