package ru.belmevo.ordering.domain

import ordering.repo.CartOrderService
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

/** Makes a shareable snapshot of the cart (the cart's share menu); the cart's actions hold it. Answers its link. */
class CreateCartSnapshotUseCase(private val cartRepository: CartOrderService) : UseCaseUnary<EmptyParams, String>() {
    override suspend fun execute(params: EmptyParams): String = cartRepository.createSnapshot()
}
