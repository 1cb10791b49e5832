/*
 * Fetches payment settings for several orders at once, with one concurrent request per order
 * number, and pairs each result with its order number. execute starts the requests and collects
 * their handles, and getGooglePaySettings does a single lookup.
 */
package ru.belmevo.ordering.domain

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Logger as Logger2
import org.json.JSONObject
import ordering.repo.PaymentService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetGooglePaySettingsUseCase(
    private val paymentRepository: PaymentService,
) : UseCaseUnary<GetGooglePaySettingsUseCase.Params, List<GetGooglePaySettingsUseCase.Result>>() {

    data class Params(
        val orderNumbers: List<String>
    )

    data class Result(
        val orderNumber: String,
        val settings: JSONObject?
    )

    override suspend fun execute(params: Params): List<Result> {
        val payments = mutableListOf<Deferred<Result>>()
        /**
         * coroutineScope returns only after every async child has finished, so all results are
         * ready before awaitAll runs. An empty order list gives an empty result.
         */
        coroutineScope {
            params.orderNumbers.forEach { orderNumber ->
                try {
                    val payment = async {
                        return@async getGooglePaySettings(orderNumber)
                    }
                    payments += payment
                } catch (e: Exception) {
                    Logger2.e(e)
                }
            }
        }
        /**
         * awaitAll keeps the order in which the handles were added, so the results follow
         * params.orderNumbers.
         */
        return payments.awaitAll()
    }

    private suspend fun getGooglePaySettings(orderNumber: String): Result {
        return Result(
            orderNumber,
            paymentRepository.getPaymentConfig(orderNumber)
        )
    }

}
