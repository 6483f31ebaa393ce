package pool;

/**
 * 可池化对象标记接口 — 实现者需提供 {@link ReleaseTracker}.
 * <p>. getReleaseTracker() → ReleaseTracker.
 */
public interface Poolable {
    /**
     * FactoryPool clears this tracker's flag on acquire and sets it on release.
     */
    ReleaseTracker getReleaseTracker();
}
