/*
 * Aggregates the outcomes of totalCount tasks into source: each callback bumps a counter under
 * lock, and when the three counters first sum to totalCount it completes source once, with a
 * failure, a cancellation or a null result, in that order of priority. Counters only grow, so the
 * sum can equal totalCount at one moment alone.
 */
package app.task2;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements SuccessListener, FailureListener, CancelListener {
    public boolean canceled;
    public int cancelCount;
    public Exception exception;
    public int failureCount;
    public final Object lock = new Object();
    public final Task source;
    public int successCount;
    public final int totalCount;

    public WhenAllListener(int totalCount, Task source) {
        this.totalCount = totalCount;
        this.source = source;
    }

    /**
     * Callers hold lock. Any failure outranks cancellation: with 3 tasks, one failing, one
     * canceled and one succeeding, source gets "1 out of 3 underlying tasks failed" and the
     * cancellation is ignored.
     */
    public final void checkComplete() {
        if (this.successCount + this.failureCount + this.cancelCount == this.totalCount) {
            if (this.exception != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.failureCount);
                sb.append(" out of ");
                sb.append(this.totalCount);
                sb.append(" underlying tasks failed");
                this.source.setException(new ExecutionException(sb.toString(), this.exception));
                return;
            }
            if (this.canceled) {
                this.source.setCanceled();
            } else {
                this.source.setResult(null);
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
    public final void onFailure(Exception exception) {
        synchronized (this.lock) {
            this.failureCount++;
            // Only the most recent exception becomes the cause; earlier ones are overwritten,
            // though failureCount still counts them all.
            this.exception = exception;
            checkComplete();
        }
    }

    @Override // app.task2.SuccessListener
    public final void onSuccess(Object result) {
        synchronized (this.lock) {
            this.successCount++;
            checkComplete();
        }
    }
}
