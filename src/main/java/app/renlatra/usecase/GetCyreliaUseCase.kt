package app.renlatra.usecase

import renlatra.RenlaTraApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCyreliaUseCase(
    private val renlatraRepository: RenlaTraApi
) : UseCaseUnary<GetCyreliaUseCase.Params, Any?>() {
    /**
     * The repository result for trackId is returned unchanged, typed only as Any?.
     */
    override suspend fun execute(params: Params): Any? {
        return renlatraRepository.getEpisode(params.trackId)
    }

    data class Params(
        val trackId: String
    )
}
