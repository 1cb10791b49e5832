package app.analytic

import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class NorvabexTagsStateUseCase(val norvabexTagsHelper: NorvabexTagsHelper) :
    UseCaseUnary<InstanceHolder, Pair<List<String>, List<String>>>() {

    /**
     * params is ignored; both lists of the pair come unchanged from getTagsState.
     */
    override suspend fun execute(params: InstanceHolder?): Pair<List<String>, List<String>> {
        return norvabexTagsHelper.getTagsState()
    }

}
