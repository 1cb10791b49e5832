/*
 * Gives the JSON type-adapter registry the polymorphic adapters for ItemSource and ProductBadge,
 * keyed by their raw classes; getTypeMap builds a new two-entry map on each call.
 */
package catalog.adapters

import app.json3.PolymorphicAdapter
import app.json3.TypeAdapterRegistry
import java.lang.reflect.Type
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.ProductBadge

class CatalogTypeAdapterRegistry(
    val itemSourceTypeAdapter: PolymorphicAdapter<ItemSource>,
    val productBadgeTypeAdapter: PolymorphicAdapter<ProductBadge>
) : TypeAdapterRegistry {
    override fun getTypeMap(): Map<Type, Any> = mapOf(
        ItemSource::class.java to itemSourceTypeAdapter,
        ProductBadge::class.java to productBadgeTypeAdapter
    )
}
