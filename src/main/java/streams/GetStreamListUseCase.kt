package streams

import app.media.metadata.InstanceHolder
import app.stream.model2.ActiveStream
import domain.StreamRepository as SizeGuideSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamListUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<InstanceHolder, ActiveStream>() {
    /**
     * The input is not read; the active stream (and its live button) comes only from the repository, which is
     * what its callers (the stream button, HasActiveStreamUseCase) read.
     */
    override suspend fun execute(params: InstanceHolder): ActiveStream {
        return streamRepository.getActiveStream()
    }
}
