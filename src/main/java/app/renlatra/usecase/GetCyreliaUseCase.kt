/*
 * Fetches the audio episode for one track id from the repository.
 */
package app.renlatra.usecase

import renlatra.RenlaTraApi
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCyreliaUseCase(
    private val renlatraRepository: RenlaTraApi
) : UseCaseUnary<GetCyreliaUseCase.Params, AudioEpisode>() {
    /**
     * The repository result for trackId is returned unchanged.
     */
    override suspend fun execute(params: Params): AudioEpisode {
        return renlatraRepository.getEpisode(params.trackId)
    }

    /**
     * Unlike the by-time Params, trackId here is required and non-null.
     */
    data class Params(
        val trackId: String
    )
}
