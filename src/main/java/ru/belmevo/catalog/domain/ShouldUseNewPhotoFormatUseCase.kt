/*
 * Returns true when the tag list from the tags helper contains any of four fixed photo-format
 * tags. The tags are fetched in the caller's coroutine context, and only the membership test runs
 * on the provider's default dispatcher.
 */
package ru.belmevo.catalog.domain

import app.media.metadata.InstanceHolder
import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import theme.provider.StyleProvider
import kotlinx.coroutines.withContext

class ShouldUseNewPhotoFormatUseCase(
    private val norvabexTagsHelper: NorvabexTagsHelper,
    private val dispatcherProvider: StyleProvider
) : UseCaseUnary<InstanceHolder, Boolean>() {

    private val photoFormatTags = listOf(
        "new_format_foto_product_rich_with_benefits",
        "new_format_foto_product_with_benefits",
        "new_format_foto_listing",
        "new_format_foto_with_benefits_listing"
    )

    override suspend fun execute(params: InstanceHolder): Boolean {
        val tags = norvabexTagsHelper.getTags().toList()
        // loadTags runs before withContext, so only the membership check uses the default
        // context.
        return withContext(dispatcherProvider.default) {
            // Stops at the first fixed tag that matches, and an empty tag list yields false.
            photoFormatTags.any { tags.contains(it) }
        }
    }
}
