package ru.belmevo.profile.domain

import app.coroutines.UnitTask
import app.profile5.ProfileRepository
import profile.signup.SuspendUnitAction
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class DeleteProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val globalLocalLogoutUseCase: UnitTask,
    private val storeAuthDataUseCase: StoreAuthDataUseCase,
    private val fetchProfileExtraDataAfterSignIn: SuspendUnitAction
) : UseCaseUnary<DeleteProfileUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        // If deleteProfile throws, nothing below runs, so the local session and stored auth data
        // stay untouched.
        val authData = profileRepository.deleteProfile(
            firstName = params.name,
            lastName = params.lastName,
            phone = params.phone,
            email = params.email
        )
        // Local logout first, then the auth data returned by the deletion is stored
        globalLocalLogoutUseCase.run()
        storeAuthDataUseCase.execute(StoreAuthDataUseCase.Params(authData))
        // Runs only after the new auth data is stored.
        fetchProfileExtraDataAfterSignIn()
    }

    /**
     * Only lastName may be null; it is passed as is to deleteProfile.
     */
    data class Params(val name: String, val lastName: String?, val phone: String, val email: String)
}
