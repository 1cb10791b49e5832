/*
 * Adapts the favorite-list size use case to FavoriteListSizeFactory: invoke hands the
 * InstanceHolder to the use case and returns its Flow of sizes, adding no state or transformation.
 */
package app.wiring

import app.domain.usecases.GetFavoriteListSizeFlowUseCase as GetFavoriteListSizeUseCase
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import profile.signup.FavoriteListSizeFactory

internal class FavoriteListSizeProvider(
    getFavoriteListSizeFlowUseCase: GetFavoriteListSizeUseCase
) : FavoriteListSizeFactory {

    private val favoriteListSizeUseCase: GetFavoriteListSizeUseCase = getFavoriteListSizeFlowUseCase

    /**
     * Each call only delegates to the favorite list size use case's execute().
     */
    override suspend fun invoke(params: InstanceHolder): Flow<Int> =
        favoriteListSizeUseCase.execute(params)
}
