/*
 * Delivers a finished Task to a single listener, and the constructor fixes through type which
 * outcome matters: 0 cancellation, 1 any completion, 2 failure, 3 success, 4 every outcome. Types
 * 0 to 3 first confirm under lock that a listener exists, then either run the callback inline or
 * hand it to executor. A type 4 instance is also itself the success, failure and cancel listener,
 * copying each outcome into the Task held in listener.
 */
package app.task2;

import app.task.DispatchTask;

import com.google.common.util.concurrent.s_2;

import java.util.concurrent.Executor;

public final class TaskDispatcher implements Dispatchable, SuccessListener, FailureListener, CancelListener {
    public final int type;
    public final Executor executor;
    /**
     * A fresh private Object for types 0 to 3; for type 4 it is the converter, so any other code
     * locking that converter shares this monitor.
     */
    public final Object lock;
    public final Object listener;

    private final void dispatchComplete(Task task) {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new s_2(17, this, task, false));
    }

    private final void dispatchSuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The direct executor runs the callback inline
            new s_2(19, this, task, false).run();
        }
    }

    /**
     * Filters out successful and canceled tasks, so only tasks that ended with an exception are
     * scheduled.
     */
    private final void dispatchFailure(Task task) {
        if (task.isSuccessful() || task.canceled) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new s_2(18, this, task, false));
    }

    @Override // app.task2.Dispatchable
    public final void dispatch(Task task) {
        switch (this.type) {
            case 0:
                if (task.canceled) {
                    synchronized (this.lock) {
                        if (this.listener == null) {
                            return;
                        }
                    }
                    // The direct executor runs the callback inline
                    new DispatchTask(this, 4).run();
                }
                return;
            case 1:
                dispatchComplete(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            // Type 4 schedules every task on executor with no listener check and no outcome
            // filter.
            default:
                this.executor.execute(new s_2(20, this, task, false));
                return;
        }
    }

    /**
     * These three forwarders assume type 4, where listener is a Task; for other types the cast
     * throws ClassCastException.
     */
    @Override // app.task2.CancelListener
    public void onCanceled() {
        ((Task) this.listener).setCanceled();
    }

    @Override // app.task2.FailureListener
    public void onFailure(Exception exception) {
        ((Task) this.listener).setException(exception);
    }

    @Override // app.task2.SuccessListener
    public void onSuccess(Object result) {
        ((Task) this.listener).setResult(result);
    }

    /**
     * Type 4: converter serves as lock, and task is the target the three forwarders write into.
     */
    public TaskDispatcher(Executor executor, TaskConverter converter, Task task) {
        this.type = 4;
        this.executor = executor;
        this.lock = converter;
        this.listener = task;
    }

    public TaskDispatcher(Executor executor, FailureListener failureListener) {
        this.type = 2;
        this.executor = executor;
        this.lock = new Object();
        this.listener = failureListener;
    }

    public TaskDispatcher(ExecutorImpl executorImpl, SuccessListener successListener) {
        this.type = 3;
        this.executor = executorImpl;
        this.lock = new Object();
        this.listener = successListener;
    }

    public TaskDispatcher(Executor executor, CompleteListener completeListener) {
        this.type = 1;
        this.executor = executor;
        this.lock = new Object();
        this.listener = completeListener;
    }

    /**
     * Cancel and success dispatchers take an ExecutorImpl, yet dispatch runs their callbacks
     * directly rather than through executor.
     */
    public TaskDispatcher(ExecutorImpl executorImpl, CancelListener cancelListener) {
        this.type = 0;
        this.executor = executorImpl;
        this.lock = new Object();
        this.listener = cancelListener;
    }
}
