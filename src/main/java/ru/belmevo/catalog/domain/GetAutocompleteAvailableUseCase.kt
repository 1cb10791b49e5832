/*
 * Decides whether search autocomplete hints may be shown by checking that the tag list from
 * NorvabexTagsHelper lacks the "not_view_auto_hints" tag.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetAutocompleteAvailableUseCase(
    private val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        val tags = norvabexTagsHelper.getTags()
        return "not_view_auto_hints" !in tags
    }
}
