package streams

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamByIdUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<GetStreamByIdUseCase.Params, Stream?>() {
    /**
     * Passes the id through; a null from the repository is returned unchanged.
     */
    override suspend fun invoke(input: Params): Stream? {
        return streamRepository.getStreamById(input.id)
    }

    data class Params(
        val id: Long
    )
}
