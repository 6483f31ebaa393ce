/*
 * Runs each runnable as mode says: mode 1 posts it to the main thread's message queue through a
 * new Handler, so it runs later on that thread, while 0, 2 and any other value run it at once on
 * the calling thread.
 */
package app.task2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ExecutorImpl implements Executor {
    public final int mode;

    public ExecutorImpl(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            case 1:
                new Handler(Looper.getMainLooper()).post(runnable);
                break;
            case 2:
                runnable.run();
                break;
            default:
                runnable.run();
                break;
        }
    }
}
