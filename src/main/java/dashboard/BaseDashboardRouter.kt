package dashboard

import deeplink2.UriRequestFactory as FlutterRequestFactory
import deeplink2.OutDestinations as FlutterScreenFactory
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Shared base holding the navigation factories and category use case for dashboard routers.
 * Subclasses and the openCatalogItemScreen extension reach them through these properties.
 */
abstract class BaseDashboardRouter(
    val inDestinations: FlutterRequestFactory,
    val outDestinations: FlutterScreenFactory,
    val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase
) : BaseViewModel()
