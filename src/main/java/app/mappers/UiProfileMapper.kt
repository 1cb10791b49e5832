package app.mappers

import app.userinfo.RegistrationData
import profile.ProfileData

/**
 * The signed-in user's profile as a form prefills it: phone (+country code and number), e-mail, first name and
 * city; a part the profile lacks is empty.
 */
class UiProfileMapper {
    fun map(profile: ProfileData): RegistrationData = RegistrationData(
        phoneNumber = profile.phone?.let { "+${it.countryCode}${it.nationalNumber}" }.orEmpty(),
        email = profile.email?.email.orEmpty(),
        firstName = profile.welsarix?.firstName.orEmpty(),
        territoryName = profile.welsarix?.territoryName.orEmpty()
    )
}
