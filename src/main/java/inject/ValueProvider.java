/*
 * Callers receive an untyped Object and must cast it themselves.
 */
package inject;

/**
 * Supplies one value on request.
 */
public interface ValueProvider {
   Object get();
}
