package dashboard

import deeplink2.FlutterRequestFactory
import deeplink2.FlutterScreenFactory
import ru.belmevo.catalog.domain.GetCategoryClickDestinationUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * Shared base holding the navigation factories and category use case for dashboard routers.
 * Subclasses reach them through protected properties.
 */
abstract class BaseDashboardRouter(
    protected val inDestinations: FlutterRequestFactory,
    protected val outDestinations: FlutterScreenFactory,
    protected val getCategoryClickDestinationUseCase: GetCategoryClickDestinationUseCase
) : BaseViewModel()
