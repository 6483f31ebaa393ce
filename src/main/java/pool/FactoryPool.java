package pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * 工厂式对象池装饰器 — 包装 {@code SynchronizedPool} 提供 {@code acquire()} / {@code release()} 语义.
 *
 * <p><b>工作原理:</b>
 * <ol>
 *   <li>{@code acquire()}: 从池中取出对象 → 池空时创建新对象（工厂） → 若实现 Poolable，清除 released 标志</li>
 *   <li>{@code release(obj)}: 若实现 Poolable，标记 released=true → 重置对象 → 归还池中</li>
 * </ol>
 */
public final class FactoryPool implements Pools.Pool {

    public final Pools.SynchronizedPool pool;

    public final ObjectFactory factory;

    public final Resetter resetter;

    public FactoryPool(Pools.SynchronizedPool pool, ObjectFactory factory, Resetter resetter) {

        this.pool = pool; this.factory = factory; this.resetter = resetter;

    }

    @Override
    public final Object acquire() {

        // An empty pool returns null, and only then is the factory asked for a new object.
        Object obj = this.pool.acquire();
        if (obj == null) {

            obj = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + obj.getClass());
            }

        }

        // The flag is cleared on every acquire, reused or new, so checkNotReleased passes while
        // the caller holds it.
        if (obj instanceof Poolable) {

            ((Poolable) obj).getReleaseTracker().released = false;

        }

        return obj;

    }

    @Override
    public final boolean release(Object obj) {

        // The object is marked released before reset, so checks during or after reset throw.
        if (obj instanceof Poolable) {

            ((Poolable) obj).getReleaseTracker().released = true;

        }

        this.resetter.reset(obj);
        // False when the pool is full; the object has been reset either way.
        return this.pool.release(obj);

    }
}
