/*
 * Maps the favorite products storage's id flow to a flow of list sizes, so three ids emit 3 and an
 * empty list emits 0. The suspend execute only builds the flow.
 */
package app.domain.usecases

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Use case provides favorite products counter
 */
internal class GetFavoriteListSizeFlowUseCase(
    private val favoriteProductsStorage: FavoriteProductsStorage
) : UseCaseUnary<InstanceHolder, Flow<Int>>() {

    override suspend fun execute(params: InstanceHolder): Flow<Int> {
        return favoriteProductsStorage.itemsFlow
            .map { idList -> idList.size }
    }
}
