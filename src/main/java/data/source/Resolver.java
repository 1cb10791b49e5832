/*
 * Turns a LoadRequest into a result object of unspecified type.
 */
package data.source;

import loading.LoadRequest;

import org.jetbrains.annotations.NotNull;

public interface Resolver<T> {
   Object resolve(@NotNull LoadRequest request);
}
