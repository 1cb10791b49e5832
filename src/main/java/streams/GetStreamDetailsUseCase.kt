/*
 * Fetches stream info from the repository as a single-step use case.
 */
package streams

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.stream.model2.StreamsInfo
import domain.StreamRepository as SizeGuideSource

class GetStreamDetailsUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<InstanceHolder, StreamsInfo>() {
    /**
     * The InstanceHolder input is never read; the result comes only from getStreams().
     */
    override suspend fun execute(params: InstanceHolder): StreamsInfo {
        return streamRepository.getStreams()
    }
}
