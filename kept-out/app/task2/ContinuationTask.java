/*
 * Relays a finished task's outcome into the task held in source: success sets its result, failure
 * sets its exception, and cancel cancels it. dispatch hands the finished task to the executor
 * rather than running the job inline, choosing one of two job codes by type.
 */
package app.task2;

import com.google.common.util.concurrent.s_2;

import java.util.concurrent.Executor;

/**
 * Forwards an outcome into source, the task this continuation completes.
 */
public final class ContinuationTask implements Dispatchable, SuccessListener, FailureListener, CancelListener {
    /**
     * Zero picks job code 15 in dispatch, and any other value, negative included, picks 16.
     */
    public final int type;
    public final Continuation continuation;
    public final Executor executor;
    public final Task source;

    public ContinuationTask(Executor executor, Continuation continuation, Task source, int type) {
        this.type = type;
        this.executor = executor;
        this.continuation = continuation;
        this.source = source;
    }

    @Override // app.task2.Dispatchable
    public final void dispatch(Task task) {
        switch (this.type) {
            case 0:
                this.executor.execute(new s_2(15, this, task, false));
                break;
            default:
                this.executor.execute(new s_2(16, this, task, false));
                break;
        }
    }

    @Override // app.task2.CancelListener
    public void onCanceled() {
        // No null check guards source, so it must be set before any callback arrives.
        this.source.setCanceled();
    }

    @Override // app.task2.FailureListener
    public void onFailure(Exception exception) {
        this.source.setException(exception);
    }

    @Override // app.task2.SuccessListener
    public void onSuccess(Object result) {
        this.source.setResult(result);
    }
}
