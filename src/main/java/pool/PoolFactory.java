package pool;

import androidx.core.util.Pools;

/**
 * 对象池工厂 — 创建使用默认 Resetter 的 FactoryPool.
 */
public abstract class PoolFactory {

    /**
     * One instance is shared by every pool created here and is used as their Resetter.
     */
    public static final Resetter defaultResetter = new ListResetter();

    /**
     * 创建新对象池.
     * @param maxSize 池最大容量
     * @param factory 对象工厂
     * @return FactoryPool 实例
     */
    public static FactoryPool create(int maxSize, ObjectFactory factory) {

        // The wrapped pool rejects a maxSize of zero or less.
        return new FactoryPool(new Pools.SynchronizedPool(maxSize), factory, defaultResetter);

    }
}
