/*
 * A callback that turns a completed task into the value for the next step.
 */
package app.task2;

/**
 * Receives the finished task and returns the next value; it may throw any Exception.
 */
public interface Continuation {
    Object apply(Task task) throws Exception;
}
