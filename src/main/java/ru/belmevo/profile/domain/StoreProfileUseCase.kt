package ru.belmevo.profile.domain

import app.profile5.ProfileRemoteRepository
import app.profile5.ProfileRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.model.Profile

public class StoreProfileUseCase(
    private val profileRepository: ProfileRepository,
    private val authRepository: ProfileRemoteRepository
) : UseCaseUnary<StoreProfileUseCase.Params, Unit>() {

    public data class Params(val profile: Profile)

    override suspend fun execute(params: Params) {
        params.profile.let { profile ->
            val isRegistered = profile.type == Profile.Type.REGISTERED
            // The user id and the signed-in flag (true for REGISTERED profiles only) are set before
            // the profile is saved, so the profile's observers read the new flag.
            with(profileRepository) {
                setUserId(userId = profile.id)
                setSignedIn(value = isRegistered)
                saveProfile(profile = profile)
            }
            // Only an unregistered profile without a stored phone number is logged out
            if (!authRepository.getPhoneNumber().isNullOrEmpty() || isRegistered) {
                return
            }
            // This runs after saving, so an unregistered profile is still stored before logout.
            authRepository.clearSession(profile.id)
        }
    }
}
