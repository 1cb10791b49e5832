/*
 * Returns true only when the profile from GetProfileUseCase has an email whose isConfirmed is
 * true. A missing email gives false.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.profile2.ProfileCheckUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class IsEmailConfirmedUseCaseImpl(
    private val getProfileUseCase: GetProfileUseCase
) : UseCaseUnary<InstanceHolder, Boolean>(), ProfileCheckUseCase {

    override suspend fun execute(params: InstanceHolder): Boolean {
        return getProfileUseCase.execute(InstanceHolder).email?.isConfirmed == true
    }
}
