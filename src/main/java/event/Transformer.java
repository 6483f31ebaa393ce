package event;

/**
 * 转换器接口 — 将输入对象转换为另一个对象.
 *
 * <p><b>Pkg:</b> {@code event} — 事件类型模型。
 */
public interface Transformer {

    /**
     * Takes one payload and returns its converted form.
     */
    Object apply(Object payload);
}
