package pool;

/**
 * 对象重置器接口 — {@code reset(Object obj)} 在 release 前清空对象内部状态.
 */
public interface Resetter {

    /**
     * Runs on every release, before the object goes back into the pool.
     */
    void reset(Object obj);
}
