/*
 * Asks the profile repository to send a confirmation email when executed, and also serves as a
 * profile observer through the base class flow.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.profile2.ProfileObserver

class SendEmailForConfirmationUseCaseImpl(
    private val repository: ProfileRepository
) : UseCaseUnary<InstanceHolder, Unit>(), ProfileObserver {

    override suspend fun execute(params: InstanceHolder) {
        repository.sendEmailForConfirmation()
    }

    /**
     * Hands the params to executeFlow with null as its second argument.
     */
    override fun observeProfile(params: InstanceHolder) = executeFlow(params, null)
}
