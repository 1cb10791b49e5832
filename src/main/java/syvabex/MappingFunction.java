/*
 * Functional interface extending ThrowingSupplier, adding no methods of its own whatsoever.
 */
package syvabex;

import function.ThrowingSupplier;

@FunctionalInterface
public interface MappingFunction<T> extends ThrowingSupplier<T> {
}
