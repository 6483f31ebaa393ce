/*
 * Marker type with no members of its own; DoubleCheckProvider.wrap accepts it.
 */
package di;

import inject.ValueProvider;

public interface ScopedProvider extends ValueProvider {
}
