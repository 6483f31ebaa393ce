/*
 * The completion listener that Task calls after its state is set.
 */
package app.task2;

/**
 * Told once when a task completes, whatever its outcome.
 */
public interface Dispatchable {
    void dispatch(Task task);
}
