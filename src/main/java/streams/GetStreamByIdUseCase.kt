package streams

import app.stream.model2.StreamFull
import domain.StreamRepository as SizeGuideSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamByIdUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<GetStreamByIdUseCase.Params, StreamFull>() {
    /**
     * Passes the id through; a missing stream comes back from the repository with default fields.
     */
    override suspend fun execute(params: Params): StreamFull {
        return streamRepository.getStreamById(params.id)
    }

    data class Params(
        val id: Long
    )
}
