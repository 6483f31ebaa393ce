package event;

/**
 * 错误回调接口 — 接收执行过程中产生的异常.
 *
 * <p><b>Pkg:</b> {@code event} — 事件类型模型。
 */
public interface ErrorCallback {

    /**
     * Receives the failure; nothing is returned to the code that failed.
     */
    void onFailure(Exception e);
}
