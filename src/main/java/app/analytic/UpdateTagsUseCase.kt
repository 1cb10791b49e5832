/*
 * Stores the given list as the modified tags through the helper and returns that same list. A null
 * params throws before anything is stored.
 */
package app.analytic

import helper.PersgateTagsHelper as NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class UpdateTagsUseCase(val norvabexTagsHelper: NorvabexTagsHelper) :
    UseCaseUnary<UpdateTagsUseCase.Params?, List<String>>() {

    override suspend fun execute(params: Params?): List<String> {
        return params!!.modifiedTags.also { norvabexTagsHelper.setModifiedTags(it) }
    }

    data class Params(val modifiedTags: List<String>)

}
