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
            // The user id is set before the profile is saved. Notifications are enabled for
            // REGISTERED profiles and disabled for all others.
            with(profileRepository) {
                setUserId(userId = profile.id)
                saveProfile(profile = profile)
                setNotificationsEnabled(value = isRegistered)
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
