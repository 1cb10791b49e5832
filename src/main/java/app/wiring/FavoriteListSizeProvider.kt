package app.wiring

import app.domain.usecases.GetFavoriteListSizeUseCase
import app.media.metadata.InstanceHolder
import common.RequestParams
import kotlinx.coroutines.flow.Flow
import profile.signup.FavoriteListSizeFactory

class FavoriteListSizeProvider(
    getFavoriteListSizeFlowUseCase: GetFavoriteListSizeUseCase
) : FavoriteListSizeFactory {

    private val favoriteListSizeUseCase: GetFavoriteListSizeUseCase = getFavoriteListSizeFlowUseCase

    /**
     * Arguments are unused; each call only delegates to the favorite list size use case's
     * execute().
     */
    override fun collect(holder: InstanceHolder, params: RequestParams): Flow<Int> =
        favoriteListSizeUseCase.execute()
}
