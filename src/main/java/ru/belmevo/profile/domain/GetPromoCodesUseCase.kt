package ru.belmevo.profile.domain

import repository.PromoCodesRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.PromoCode
import usecase.EmptyParams

/** The user's promo codes; their barcodes are drawn into the cache, where each code's barcodeUri points. */
class GetPromoCodesUseCase(
    private val promoCodesRepository: PromoCodesRepository,
    private val storePromoBarcodesUseCase: StorePromoBarcodesUseCase
) : UseCaseUnary<EmptyParams, List<PromoCode>>() {

    override suspend fun execute(params: EmptyParams): List<PromoCode> =
        promoCodesRepository.getPromoCodes().also {
            storePromoBarcodesUseCase.execute(StorePromoBarcodesUseCase.Params(it))
        }
}
