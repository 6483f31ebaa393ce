package pool;

import java.util.List;

/**
 * List 重置器 — {@code clear()} 清空 List 元素（后 release 到池中）.
 */
public final class ListResetter implements Resetter {



    /**
     * Throws ClassCastException for non-List input; clears in place so the same instance can be
     * pooled again.
     */
    @Override
    public final void reset(Object list) {

        ((List<?>) list).clear();
    }
}
