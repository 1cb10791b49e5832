/*
 * Returns true only when the stream list result has a stream and that stream is active; a missing
 * stream gives false.
 */
package ru.belmevo.stream.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import streams.GetStreamListUseCase

class HasActiveStreamUseCase(
    private val getActiveStreamUseCase: GetStreamListUseCase
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean =
        getActiveStreamUseCase.execute(InstanceHolder)
            .stream
            ?.isActive == true

}
