/*
 * Sends the owner's name, email and optional verification token to the cart order service, then
 * saves the cart it returns.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetOwnerUseCase(
    private val cartRepository: CartOrderService,
    private val saveCartUseCase: SaveCartUseCase
) : UseCaseUnary<SetOwnerUseCase.SetOwnerParams, Unit>() {

    override suspend fun execute(params: SetOwnerParams) {
        // The result is saved only after setOwner returns, so nothing is saved if that call
        // throws.
        val c = cartRepository.setOwner(params.fio, params.email, params.verificationToken)
        saveCartUseCase.execute(SaveCartUseCase.Params(c))
    }

    /**
     * verificationToken may be null and is passed to setOwner as it is.
     */
    data class SetOwnerParams(
        val fio: String,
        val email: String,
        val verificationToken: String?,
    ) {
        // String form keeps the short name "Params"
        override fun toString(): String =
            "Params(fio=$fio, email=$email, verificationToken=$verificationToken)"
    }
}
