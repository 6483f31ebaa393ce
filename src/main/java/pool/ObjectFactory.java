package pool;

/**
 * Object 工厂接口.
 * <p>方法: create() → Object.
 */
public interface ObjectFactory {

    /**
     * FactoryPool calls this only when its wrapped pool has nothing to hand out.
     */
    Object create();
}
