/*
 * Looks up extra stream info for a list of product ids through the repository.
 */
package streams

import app.stream.model2.StreamProductAdditionalInfo
import domain.StreamRepository as SizeGuideSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetStreamsByProductIdsUseCase(
    private val streamRepository: SizeGuideSource
) : UseCaseUnary<GetStreamsByProductIdsUseCase.Params, List<StreamProductAdditionalInfo>>() {
    /**
     * The id list goes to the repository unchanged, and Params only wraps it.
     */
    override suspend fun execute(params: Params): List<StreamProductAdditionalInfo> {
        return streamRepository.getStreamProducts(params.productIds)
    }

    data class Params(
        val productIds: List<String>
    )
}
