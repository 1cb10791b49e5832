/*
 * Returns true only when the helper's tags contain exactly "required_email". The InstanceHolder
 * argument is not used.
 */
package ru.belmevo.profile.domain

import norvabex.NorvabexTagsHelper
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.media.metadata.InstanceHolder

class SignUpEmailAvailableUseCase(
    private val norvabexTagsHelper: NorvabexTagsHelper
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        return norvabexTagsHelper.getTags().contains("required_email")
    }
}
