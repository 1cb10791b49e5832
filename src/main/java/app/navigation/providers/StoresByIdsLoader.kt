/*
 * Adapts the store use case to a generic result interface that takes untyped ids and returns a
 * Serializable.
 */
package app.navigation.providers

import app.domain.usecases.ProductsResultProvider
import java.io.Serializable
import ru.belmevo.stores.domain.usecase.GetStoresByIdsUseCase

/**
 * Делегирует загрузку магазинов по идентификаторам GetStoresByIdsUseCase
 */
class StoresByIdsLoader(
    private val getStoresByIdsUseCase: GetStoresByIdsUseCase,
) : ProductsResultProvider {

    override suspend fun execute(idsArgs: List<*>): Serializable {
        // Each id is cast to String, so a non-String element throws ClassCastException, and so
        // does a use-case result that is not Serializable.
        return getStoresByIdsUseCase.execute(GetStoresByIdsUseCase.Params(idsArgs.map { it as String })) as Serializable
    }
}
