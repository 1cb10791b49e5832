/*
 * Sends receiver details to the cart API and saves the cart it returns.
 */
package ru.belmevo.ordering.domain

import ordering.repo.CartApi
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetReceiverUseCase(
    private val cart2Repository: CartApi,
    private val saveCart2UseCase: SaveCart2UseCase
) : UseCaseUnary<SetReceiverUseCase.SetReceiverParams, Unit>() {

    override suspend fun execute(params: SetReceiverParams) {
        // Only the returned cart is saved, so a failed setReceiver call leaves nothing saved by
        // this use case.
        val apply = cart2Repository.setReceiver(params.fio, params.email, params.phone, params.verificationToken)
        saveCart2UseCase.execute(SaveCart2UseCase.Params(apply))
    }

    /**
     * phone and verificationToken are nullable and are forwarded unchanged to setReceiver.
     */
    data class SetReceiverParams(
        val fio: String,
        val email: String,
        val phone: Phone?,
        val verificationToken: String?,
    ) {
        // String form keeps the short name "Params"
        override fun toString(): String =
            "Params(fio=$fio, email=$email, phone=$phone, verificationToken=$verificationToken)"
    }
}
