/*
 * Fetches the thanks-for-order banner for a list of order numbers in one suspend call and returns
 * it wrapped in Result, adding no checks or caching.
 */
package ru.belmevo.ordering.domain

import app.ordering.cart2.OrderingMainBanner
import ordering.repo.OrderDataService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetThanksForOrderBannerUseCase(
    private val ordersRepository: OrderDataService
) : UseCaseUnary<GetThanksForOrderBannerUseCase.Params, GetThanksForOrderBannerUseCase.Result>() {

    override suspend fun execute(params: Params): Result {
        return Result(banner = ordersRepository.getThanksForOrder(params.orderNumbers))
    }

    /**
     * An empty list is passed on unchanged.
     */
    data class Params(val orderNumbers: List<String>)
    /**
     * banner is nullable, and a null from getThanksForOrder reaches callers unchanged.
     */
    data class Result(val banner: OrderingMainBanner?)
}
