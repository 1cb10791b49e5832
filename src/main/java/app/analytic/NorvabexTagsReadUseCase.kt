/*
 * Unary use case that ignores its params and returns the tag list read from the tags helper.
 */
package app.analytic

import helper.PersgateTagsHelper as NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class NorvabexTagsReadUseCase(val norvabexTagsHelper: NorvabexTagsHelper) : UseCaseUnary<InstanceHolder?, List<String>>() {

    override suspend fun execute(params: InstanceHolder?): List<String> = norvabexTagsHelper.getNorvaBexTags()

}
