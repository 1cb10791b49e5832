package stores

import storemap.BaseStoresMapViewModel
import theme.storage.StoresTabInDestinations

/**
 * Adds no members of its own; behaviour comes from BaseStoresMapViewModel, and the destinations
 * are only held.
 */
class StoresTabViewModel(
    private val storesTabInDestinations: StoresTabInDestinations
) : BaseStoresMapViewModel()
