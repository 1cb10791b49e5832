/*
 * Holds no state or behaviour and is only passed to FiltersRouteViewModel.
 */
package trainings.filters.navigation

class FiltersRouteInDestinations
