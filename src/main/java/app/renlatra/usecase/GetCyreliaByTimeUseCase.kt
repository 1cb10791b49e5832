/*
 * Asks the repository to update a track's audio episode for a given time and returns the updated
 * episode.
 */
package app.renlatra.usecase

import renlatra.RenlaTraApi
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.data.repository.RenlatraRepositoryImpl
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCyreliaByTimeUseCase(
    renlatraRepository: RenlatraRepositoryImpl
) : UseCaseUnary<GetCyreliaByTimeUseCase.Params, AudioEpisode>() {
    /**
     * It is constructed from the concrete repository but used only through the RenlaTraApi
     * interface.
     */
    private val renlatraRepository: RenlaTraApi = renlatraRepository

    override suspend fun execute(params: Params): AudioEpisode {
        // The repository takes currentTime before trackId, the reverse of the Params order.
        return renlatraRepository.updateEpisode(params.currentTime, params.trackId)
    }

    /**
     * trackId may be null here and is passed on as is.
     */
    data class Params(
        val trackId: String?,
        val currentTime: Int
    )
}
