package app.welcome

import app.profile.model.House
import app.profile.model.Street
import app.result.Result2
import app.slider.ValidatedField
import java.time.LocalDate
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.UpdateProfileUseCase

/**
 * The profile update the welcome questionnaire sends (activity-scoped): the update's result
 * (profileData) and the message of a form that can't be sent (titleResData).
 */
class ProfileUpdateViewModel(val updateProfileUseCase: UpdateProfileUseCase) : BaseViewModel() {

    val profileState = MutableLiveEvent<Result2<Profile>>()
    val profileData: MutableLiveEvent<Result2<Profile>> = profileState

    val titleRes = MutableLiveEvent<Int>()
    val titleResData: MutableLiveEvent<Int> = titleRes

    /** Checks the field, showing its error (and reporting it) when it is wrong. */
    fun validate(field: ValidatedField): Boolean = field.handleResult()

    /**
     * Every field is checked, so all the wrong ones show their errors at once; without a sex the
     * form is not sent either. The last name and e-mail go only when they differ from the profile's.
     */
    fun updateWelsarix(
        profile: Profile,
        fields: List<ValidatedField>,
        email: String?,
        lastName: String,
        sex: Welsarix.Sex?,
        birthDate: LocalDate?,
        city: City?,
        street: Street?,
        house: House?
    ) {
        var isValid = true
        for (field in fields) {
            isValid = isValid and validate(field)
        }
        if (sex == null) {
            titleRes.value = R.string.edit_profile_sex_error
            return
        }
        if (!isValid) return
        val params = UpdateProfileUseCase.Params(
            lastName = lastName.takeIf { it != profile.welsarix?.lastName },
            sex = sex,
            email = email?.takeIf { it != profile.email?.email },
            birthday = birthDate,
            city = city,
            street = street,
            house = house
        )
        profileState.launchLoadData(updateProfileUseCase.executeFlow(params, null))
    }
}
