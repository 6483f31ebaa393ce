/*
 * Receives the Exception raised when some work fails.
 */
package event;

/**
 * 错误回调接口 — 接收执行过程中产生的异常.
 */
public interface ErrorCallback {

    void onFailure(Exception e);
}
