/*
 * Saves the given flag through setUseModifiedTags and returns it unchanged. A null params throws
 * from the !! before anything is saved.
 */
package app.analytic

import helper.PersgateTagsHelper as NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class UseModifiedTagsUseCase(val norvabexTagsHelper: NorvabexTagsHelper) :
    UseCaseUnary<UseModifiedTagsUseCase.Params?, Boolean>() {

    override suspend fun execute(params: Params?): Boolean {
        return params!!.useModified.also { norvabexTagsHelper.setUseModifiedTags(it) }
    }

    data class Params(val useModified: Boolean)

}
