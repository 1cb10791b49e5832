package app.analytic

import helper.PersgateTagsHelper as NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class NorvabexTagsWriteUseCase(
    val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<InstanceHolder?, List<String>>() {

    /**
     * params is ignored; the backend's tags, which become the modified list again.
     */
    override suspend fun execute(params: InstanceHolder?): List<String> = norvabexTagsHelper.resetModifiedNorvaBexTags()

}
