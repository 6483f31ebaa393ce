/*
 * Returns a new, empty ArrayList on every create call.
 */
package pool;

import java.util.ArrayList;

/**
 * List 工厂 — 每次创建新 ArrayList。
 */
public final class ListFactory implements ObjectFactory {



    @Override
    public final Object create() {

        return new ArrayList<>();
    }


}
