/*
 * Fetches the Samsung Pay payment status for several orders at once and returns one result per
 * order. `execute` starts one `async` request per order number inside `coroutineScope`, collects
 * the `Deferred` handles in a list, and reads their values only after the scope has closed. If any
 * request throws, `coroutineScope` rethrows it and no list is returned.
 */
package ru.belmevo.ordering.domain

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Logger as Logger2
import app.ordering.cart2.SamsungPayData
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetSamsungPaySettingsUseCase(
    private val paymentRepository: PaymentService
) : UseCaseUnary<GetSamsungPaySettingsUseCase.Params, List<GetSamsungPaySettingsUseCase.Result>>() {

    /**
     * Pairs each status with its order number so callers can match results to orders.
     */
    private suspend fun getSamsungPaySettings(orderNumber: String) = Result(
        orderNumber = orderNumber,
        data = paymentRepository.getPaymentStatus(orderNumber)
    )

    override suspend fun execute(param: Params): List<Result> {
        val deferredResults = ArrayList<Deferred<Result>>()
        coroutineScope {
            for (orderNumber in param.orderNumbers) {
                // A failure to start one request is logged and the remaining orders are still processed
                try {
                    deferredResults.add(async { getSamsungPaySettings(orderNumber) })
                } catch (e: Exception) {
                    Logger2.error(e)
                }
            }
        }
        // `coroutineScope` returns only after every child has finished, so `awaitAll` does not
        // wait here. Results keep the input order, and an empty input list gives an empty result.
        return deferredResults.awaitAll()
    }

    data class Params(val orderNumbers: List<String>)

    data class Result(
        val orderNumber: String,
        val data: SamsungPayData
    )
}
