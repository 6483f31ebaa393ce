package app.task2;

import java.util.concurrent.ExecutionException;

/**
 * Collects outcomes from totalCount tasks, and each task must report exactly once. A duplicate
 * report could make the counts reach the total before every task has finished.
 */
public final class WhenAllListener implements SuccessListener, FailureListener, CancelListener {
    public boolean canceled;
    public int cancelCount;
    public Exception exception;
    public int failureCount;
    public final Object lock = new Object();
    public final Task source;
    public int successCount;
    public final int totalCount;

    public WhenAllListener(int i, Task task) {
        this.totalCount = i;
        this.source = task;
    }

    /**
     * Must run under lock; every callback below calls it while holding it.
     */
    public final void checkComplete() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            Object obj = this.source;
            // Failure outranks cancellation. Only the last exception received is kept as the
            // cause. With 3 tasks and one failure, the message reads "1 out of 3 underlying tasks
            // failed".
            if (this.exception != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.failureCount);
                sb.append(" out of ");
                sb.append(this.totalCount);
                sb.append(" underlying tasks failed");
                ((Task) obj).setException(new ExecutionException(sb.toString(), this.exception));
                return;
            }
            // Reached only when nothing failed; a single cancel cancels the combined task.
            if (this.canceled) {
                ((Task) obj).setCanceled();
            } else {
                ((Task) obj).setResult(null);
            }
        }
    }

    @Override // app.task2.CancelListener
    public final void onCanceled() {
        synchronized (this.lock) {
            this.cancelCount++;
            this.canceled = true;
            checkComplete();
        }
    }

    @Override // app.task2.FailureListener
    public final void onFailure(Exception exc) {
        synchronized (this.lock) {
            this.failureCount++;
            this.exception = exc;
            checkComplete();
        }
    }

    @Override // app.task2.SuccessListener
    public final void onSuccess(Object obj) {
        synchronized (this.lock) {
            this.successCount++;
            checkComplete();
        }
    }
}
