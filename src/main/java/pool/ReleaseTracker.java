package pool;

/**
 * 可池化对象的内部状态追踪器 — 标记对象是否已 release.
 * <p>. field "released" (boolean), checkNotReleased().
 */
public final class ReleaseTracker {

    /**
     * volatile, so a release on one thread is seen by checks on another.
     */
    public volatile boolean released;

    public final void checkNotReleased() {

        if (this.released) {

            throw new IllegalStateException("Already released");

        }

    }
}
