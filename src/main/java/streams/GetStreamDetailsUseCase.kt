package streams

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamDetailsUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<InstanceHolder, StreamDetails>() {
    /**
     * The input holder is not read; details come only from the repository.
     */
    override suspend fun invoke(input: InstanceHolder): StreamDetails {
        return streamRepository.getStreamDetails()
    }
}
