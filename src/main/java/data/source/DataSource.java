/*
 * Describes a loadable source by title, URL, request parameters and the Resolver that loads it.
 */
package data.source;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface DataSource<T> {
   @NotNull
   String getTitle();

   @NotNull
   Resolver<T> getLoader();

   @NotNull
   String getUrl();

   @NotNull
   HashMap getParams();
}
