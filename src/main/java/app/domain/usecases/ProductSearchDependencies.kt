package app.domain.usecases

import app.catalog.data.ProductRepository
import app.factory2.ValviNixFilterManager
import geo.GeoStorage
import ru.belmevo.catalog.domain.GetRecommendationGroupsUseCase

/**
 * Only groups four product-search dependencies; it performs no work itself.
 */
class ProductSearchDependencies(
    val productsRepository: ProductRepository,
    val getRecommendationGroupsUseCase: GetRecommendationGroupsUseCase,
    val valviNixFilterManager: ValviNixFilterManager,
    val getLocalGeoUseCase: GeoStorage
)
