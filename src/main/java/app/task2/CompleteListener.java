/*
 * Callback receiving the finished Task itself, whatever its outcome, so it can inspect it.
 */
package app.task2;

public interface CompleteListener {
    void onComplete(Task task);
}
