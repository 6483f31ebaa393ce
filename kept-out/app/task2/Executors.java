/*
 * Holds two shared executors: a BackgroundExecutor and an ExecutorImpl in mode 0, which runs work
 * inline on the caller's thread.
 */
package app.task2;

import app.task.BackgroundExecutor;

public abstract class Executors {
    public static final BackgroundExecutor taskExecutor = new BackgroundExecutor();
    public static final ExecutorImpl directExecutor = new ExecutorImpl(0);
}
