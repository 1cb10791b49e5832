/*
 * Declares a suspending call that links a payment method id to a potential order id.
 */
package ru.belmevo.ordering.domain

interface PotentialOrderRepository {

    suspend fun linkPaymentMethod(params: PotentialOrderParams)

    data class PotentialOrderParams(
        val potentialOrderId: String,
        val paymentMethodId: String,
    )
}
