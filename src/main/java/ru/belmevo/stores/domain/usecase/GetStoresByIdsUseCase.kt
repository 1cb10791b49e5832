/*
 * Looks up shops by a list of ids in one repository call and returns only the Shop from each
 * wrapper entry, in the order the repository returns them.
 */
package ru.belmevo.stores.domain.usecase

import app.models.Shop
import app.user.UserDataSource
import shops.ShopsData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Получение данных о магазинах по id
 */
class GetStoresByIdsUseCase(private val storeRepository: UserDataSource) :
    UseCaseUnary<GetStoresByIdsUseCase.Params, List<Shop>>() {

    override suspend fun execute(params: Params): List<Shop> {
        val shops: ShopsData = storeRepository.getShopsByIds(params.ids)
        // An empty repository list maps to an empty result.
        return shops.list.map { storeBase -> storeBase.shop }
    }

    /**
     * Входные параметры [GetStoresByIdsUseCase]
     * @param ids идентификаторы магазинов
     */
    data class Params(
        val ids: List<String>
    )
}
