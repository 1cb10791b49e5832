/*
 * Passes the given stream id to the repository's dropStream and returns nothing.
 */
package ru.belmevo.stream.domain

import domain.StreamRepository as SizeGuideSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SubscribeToStreamUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<SubscribeToStreamUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        streamRepository.dropStream(params.id)
    }

    data class Params(val id: Long)
}
