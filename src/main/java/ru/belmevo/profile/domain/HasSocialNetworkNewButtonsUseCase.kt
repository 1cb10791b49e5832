/*
 * Reports whether the tags from NorvabexTagsHelper include "new_social_network_login_button"; the
 * params are never read.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class HasSocialNetworkNewButtonsUseCase(
    private val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<InstanceHolder, Boolean>() {
    override suspend fun execute(params: InstanceHolder): Boolean = norvabexTagsHelper.getTags().any { it == "new_social_network_login_button" }
}
