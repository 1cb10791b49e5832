/*
 * Extends BaseViewModel and adds only the injected FiltersRouteInDestinations field.
 */
package trainings.filters.navigation

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class FiltersRouteViewModel(
    val inDestinations: FiltersRouteInDestinations
) : BaseViewModel()
