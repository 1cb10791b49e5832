package app.analytic

import helper.PersgateTagsHelper as NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class NorvabexTagsStateUseCase(val norvabexTagsHelper: NorvabexTagsHelper) :
    UseCaseUnary<InstanceHolder?, Boolean>() {

    /**
     * params is ignored; whether the modified tags are used instead of the backend's.
     */
    override suspend fun execute(params: InstanceHolder?): Boolean {
        return norvabexTagsHelper.isUseModifiedTags()
    }

}
