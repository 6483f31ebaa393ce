/*
 * Exposes one process-wide SharedInstance, created when the class loads, through a public
 * constant.
 */
package app.support;

public final class ContinuationHolder {
    public static final SharedInstance continuation = new SharedInstance();
}
