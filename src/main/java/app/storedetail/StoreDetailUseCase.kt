/*
 * Loads store details by shop number through the content fetcher. A null shop number is sent as an
 * empty string.
 */
package app.storedetail

import audio.ContentFetcher
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StoreDetailUseCase(
private val repository: ContentFetcher
) : UseCaseUnary<StoreDetailUseCase.Params, app.models.ShopDetail>() {

    data class Params(val shopNumber: String? = null)

    override suspend fun execute(params: Params) = repository.fetchContent(params.shopNumber.orEmpty())
}
