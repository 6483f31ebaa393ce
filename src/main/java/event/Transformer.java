/*
 * Maps one payload object to another in a single call.
 */
package event;

/**
 * 转换器接口 — 将输入对象转换为另一个对象.
 */
public interface Transformer {

    Object apply(Object payload);
}
