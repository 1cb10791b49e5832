package app.di.core

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The constructor is internal, so only this module creates instances.
 */
class FavoriteStoresViewModel internal constructor(
    private val favoriteStoresInDestinations: FavoriteStoresInDestinations,
    private val analyticViewModel: AnalyticsHolder
) : BaseViewModel()
