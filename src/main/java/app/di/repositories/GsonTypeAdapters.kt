/*
 * Exposes the catalog registry's map of types to adapter objects through the TypeAdapterRegistry
 * interface by returning the map it gives.
 */
package app.di.repositories

import app.json3.TypeAdapterRegistry
import catalog.adapters.CatalogTypeAdapterRegistry
import java.lang.reflect.Type

internal class GsonTypeAdapters(
        private val catalogTypeAdaptersProvider: CatalogTypeAdapterRegistry
) : TypeAdapterRegistry {

    override fun getTypeMap(): Map<Type, Any> = catalogTypeAdaptersProvider.getTypeMap()
}
