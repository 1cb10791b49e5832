/*
 * Sends the given profile fields to the profile repository and takes the profile it returns. That
 * profile is passed to StoreProfileUseCase, then reported in a UserChangeEvent, and finally
 * returned to the caller. If the update throws, neither of the later steps runs.
 */
package ru.belmevo.profile.domain

import analyticsevents.UserChangeEvent
import app.analytics6.ViewActionBatch
import app.profile.model.House
import app.profile.model.Street
import app.profile5.ProfileRepository
import java.time.LocalDate
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile

class UpdateProfileUseCase(
    private val analyticTracker: ViewActionBatch,
    private val profileRepository: ProfileRepository,
    private val storeProfileUseCase: StoreProfileUseCase
) : UseCaseUnary<UpdateProfileUseCase.Params, Profile>() {

    /**
     * Every field is passed on as given, nulls included, and birthday is sent under the name
     * birthDate.
     */
    override suspend fun execute(params: Params) = with(params) {
        profileRepository.updateProfile(
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            sex = sex,
            email = email,
            birthDate = birthday,
            city = city,
            street = street,
            house = house,
            invitationCode = invitationCode,
            agreeToSubscriptions = agreeToSubscriptions
        ).also { profile ->
            storeProfileUseCase.execute(StoreProfileUseCase.Params(profile))
            // The event is dispatched only after storeProfileUseCase returns, so a failure while
            // storing skips the analytics event.
            analyticTracker.dispatch(UserChangeEvent(profile))
        }
    }

    /**
     * Every field defaults to null, so a caller can name only the fields it sets and the rest
     * reach the repository as null.
     */
    data class Params(
        val firstName: String? = null,
        val lastName: String? = null,
        val middleName: String? = null,
        val sex: Welsarix.Sex? = null,
        val email: String? = null,
        val birthday: LocalDate? = null,
        val city: City? = null,
        val street: Street? = null,
        val house: House? = null,
        val invitationCode: String? = null,
        val agreeToSubscriptions: Boolean? = null
    )
}
