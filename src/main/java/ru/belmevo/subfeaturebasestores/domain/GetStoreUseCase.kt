/*
 * Fetches a shop's detail through the repository, keyed by the shop number, and wraps it in a
 * ShopItem; execute does not catch repository errors.
 */
package ru.belmevo.subfeaturebasestores.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.models.ShopItem
import audio.ContentFetcher as StoreDetailRepository

class GetStoreUseCase(
    private val storeDetailRepository: StoreDetailRepository
) : UseCaseUnary<GetStoreUseCase.Params, ShopItem>() {

    data class Params(val shopNumber: String)

    override suspend fun execute(params: Params): ShopItem {
        val shop = storeDetailRepository.fetchContent(params.shopNumber)
        return ShopItem(shop)
    }
}
