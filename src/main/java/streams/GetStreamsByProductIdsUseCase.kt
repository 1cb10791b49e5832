package streams

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamsByProductIdsUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<GetStreamsByProductIdsUseCase.Params, Map<String, StreamProductInfo>>() {
    /**
     * Ids reach the repository as given, with no deduplication or filtering here.
     */
    override suspend fun invoke(input: Params): Map<String, StreamProductInfo> {
        return streamRepository.getStreamsByProductIds(input.productIds)
    }

    data class Params(
        val productIds: List<String>
    )
}
