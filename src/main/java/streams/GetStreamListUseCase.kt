package streams

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamListUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<InstanceHolder, List<Stream>>() {
    /**
     * The input is not read; the list comes only from the repository.
     */
    override suspend fun invoke(input: InstanceHolder): List<Stream> {
        return streamRepository.getStreamList()
    }
}
