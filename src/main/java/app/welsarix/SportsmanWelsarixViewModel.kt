/*
 * Holds the state of the sportsman invitation form and sends it in two steps. The profile is
 * loaded into welsarixSource, while city, street, house and birth date are filled by the
 * fragment's watchers, listeners and setters. setToken decodes the invitation link into
 * currentUser, which both submitCode and saveWelsarix need. submitCode accepts the invitation with
 * a verified phone token into confirmPhone, and validateAllFields checks the name and email fields
 * again before saveWelsarix sends the profile into mutableSaveSource. updateProfile is the first
 * gate, validating every field and the rules before handing over to updateProfileFields.
 */
package app.welsarix

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import app.profile.model.WelsarixTokenData
import app.profile.model.House
import app.profile.model.SportsmanWelsarixContent
import app.profile.model.Street
import app.result.Result2
import app.slider.ValidatedField
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.format.epochMillisToLocalDate
import app.media.metadata.InstanceHolder
import app.util2.toRuPhone
import java.time.LocalDate
import kotlinx.coroutines.launch
import kz.belmevo.android.app.R
import ru.belmevo.profile.presentation.sportsmananketa.updateProfileFields
import profile.JsonConverterHolder
import profile.signup.CitySearchUseCase
import app.domain.usecases.IsAuthorizedUseCase as GetProfileUseCase2
import profile.signup.StreetSearchUseCase
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.AcceptSportsmanInvitationUseCase
import ru.belmevo.profile.domain.GetAuthProfileInfoUseCase
import ru.belmevo.profile.domain.LogoutUseCase
import ru.belmevo.profile.domain.UpdateProfileUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class SportsmanWelsarixViewModel(
    val getAuthProfileInfoUseCase: GetAuthProfileInfoUseCase,
    val findStreetsUseCase: CitySearchUseCase,
    val findHousesUseCase: StreetSearchUseCase,
    val updateProfileUseCase: UpdateProfileUseCase,
    val isSignInUseCase: GetProfileUseCase2,
    val acceptSportsmanInvitationUseCase: AcceptSportsmanInvitationUseCase,
    val logoutUseCase: LogoutUseCase,
    val outDestinations: WelsarixOutDestinations,
    val jwtHelper: JsonConverterHolder
) : BaseViewModel() {

    val welsarixSource = MutableLiveData<Result2<SportsmanWelsarixContent>>()
    /**
     * Each public property here is the same mutable object as its source, not a read-only view, so
     * writes through either name reach the same observers.
     */
    val welsarixResult = welsarixSource

    val mutableBirthDate = MutableLiveData<LocalDate?>()
    val birthDate = mutableBirthDate

    val mutableCity = MutableLiveData<City?>()
    val city = mutableCity

    val mutableStreetsSource = MutableLiveData<Result2<List<Street>>>()
    val streets = mutableStreetsSource

    val mutableSelectedStreet = MutableLiveData<Street?>()
    val selectedStreet = mutableSelectedStreet

    val mutableHousesSource = MutableLiveData<Result2<List<House>>>()
    val houses = mutableHousesSource

    val mutableSelectedHouse = MutableLiveData<House?>()
    val selectedHouse = mutableSelectedHouse

    val mutableSelectedPosition = MutableLiveEvent<Int>()
    val selectedPosition = mutableSelectedPosition

    val mutableSaveSource = MutableLiveData<Result2<Profile>>()
    val saveResult = mutableSaveSource
    val mutableSuccess = MutableLiveEvent<Result2<Unit>>()
    val success = mutableSuccess

    val mutableDismiss = MutableLiveEvent<Result2<Unit>>()
    val dismiss = mutableDismiss

    /**
     * Must be set before saving; saveWelsarix sends nothing while this or its invitation code is
     * null.
     */
    var currentUser: WelsarixTokenData? = null


    /**
     * A City is built only when both id and name are non-empty; otherwise the selection is
     * cleared, so updateCity("12", "") sets null. The remaining City fields are left null.
     */
    fun updateCity(id: String?, name: String?) {
        var city: City? = null
        if (!id.isNullOrEmpty() && !name.isNullOrEmpty())
            city = City(id, name, null, null, null, null)
        mutableCity.value = city

    }

    fun saveWelsarix(
        lastNameTextField: ValidatedField,
        firstNameTextField: ValidatedField,
        middleNameTextField: ValidatedField,
        emailTextField: ValidatedField,
        sex: Welsarix.Sex?,
        agreeToSubscriptions: Boolean
    ) {

        // Birth date, city, street and house are read at call time, so a street or house that was
        // typed but not picked from its list is sent with an empty id. An empty middle name is
        // sent as null.
        launchLoadData(
            mutableSaveSource, updateProfileUseCase.executeFlow(
                UpdateProfileUseCase.Params(
                    firstName = firstNameTextField.text,
                    lastName = lastNameTextField.text,
                    middleName = middleNameTextField.text.takeIf { it.isNotEmpty() },
                    sex = sex,
                    email = emailTextField.text,
                    birthday = birthDate.value,
                    city = city.value,
                    street = selectedStreet.value,
                    house = selectedHouse.value,
                    invitationCode = currentUser?.invitationCode ?: return,
                    agreeToSubscriptions = agreeToSubscriptions
                ), null
            )
        )
    }

    /** A message for a form that can't be sent (the rules not accepted). */
    val errorMessage = MutableLiveEvent<Int>()

    /** The invited phone's check (the SMS code's token): the sportsman signed in or signed up with the invitation. */
    val confirmPhone = MutableLiveEvent<Result2<Unit>>()

    /**
     * The invitation link's token: a JWT whose payload names the invitation (its code, the phone invited). A token
     * that can't be read leaves no invitation, and the form is not sent.
     */
    fun setToken(token: String) {
        // The payload is the second dot-separated part, so for a.b.c it is b, decoded as unpadded
        // URL-safe Base64. A token with no dot, bad Base64 or unreadable JSON throws inside
        // runCatching and sets currentUser to null, replacing any earlier invitation.
        currentUser = runCatching {
            val payload = String(Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            jwtHelper.jsonConverterWrapper.fromJson(payload, WelsarixTokenData::class.java)
        }.getOrNull()
    }

    fun performDataRequest() {
        // openPhoneVerification reads its phone from this result, so it does nothing until this
        // load has succeeded.
        launchLoadData(welsarixSource, getAuthProfileInfoUseCase.executeFlow(InstanceHolder, null))
    }

    fun setUserSelectedDate(millis: Long?) {
        // A null selection clears the birth date.
        mutableBirthDate.value = millis?.epochMillisToLocalDate()
    }

    fun setStreet(street: Street?) {
        mutableSelectedStreet.value = street
    }

    fun setHouse(house: House?) {
        mutableSelectedHouse.value = house
    }

    /** A house known by its id and number only (the profile's). */
    fun selectHouse(id: String, name: String) {
        // Unlike the House that a typed number creates, this one keeps the given id.
        mutableSelectedHouse.value = House(id, name, "", "", "")
    }

    fun openSelectCity() = navigate(outDestinations.openSelectCity())

    /** The verification of the profile's phone. */
    fun openPhoneVerification() {
        // Without a successful load, or a phone in it, nothing happens.
        val phone = (welsarixResult.value as? Result2.Success)?.value?.authProfile?.phone ?: return
        navigate(outDestinations.openPhoneVerification(phone))
    }

    fun openPrivacy() = navigate(outDestinations.openPrivacy())

    fun openPrivacyPolicy() = navigate(outDestinations.openPrivacyPolicy())

    fun openAboutClubProgram() = navigate(outDestinations.openAboutClubProgram())

    fun openAboutCardPro() = navigate(outDestinations.openAboutCardPro())

    fun openSubscriptions() = navigate(outDestinations.openSubscriptions())

    /**
     * Every field is checked, so each wrong one shows its error; the rules must be accepted. Then a signed-in user's
     * form is sent, and a guest's phone goes to its verification first.
     */
    fun updateProfile(
        lastNameField: ValidatedField,
        firstNameField: ValidatedField,
        middleNameField: ValidatedField,
        sex: Welsarix.Sex?,
        birthdayField: ValidatedField,
        emailField: ValidatedField,
        phoneField: ValidatedField,
        cityField: ValidatedField,
        isRulesAccepted: Boolean,
        agreeToSubscriptions: Boolean
    ) {
        // handleResult() is called before the and joins it with the running flag, so a field that
        // fails early does not skip later ones. If lastName fails, firstName is still checked and
        // shows its own error.
        var isValid = true
        // Sex is not validated here; the seven fields include phone and city, which
        // validateAllFields later skips.
        for (field in listOf(lastNameField, firstNameField, middleNameField, birthdayField, emailField, phoneField, cityField)) {
            isValid = field.handleResult() and isValid
        }
        if (!isValid) return
        // The rules are checked only once every field passes, so the rules error never shows
        // alongside field errors.
        if (!isRulesAccepted) {
            errorMessage.value = R.string.sportsman_welsarix_rules_error
            return
        }
        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch {
            updateProfileFields(lastNameField, firstNameField, middleNameField, emailField, sex, agreeToSubscriptions, phoneField)
        }
    }

    /** The fields checked again before the form is sent (after the invitation was accepted). */
    fun validateAllFields(
        lastNameField: ValidatedField,
        firstNameField: ValidatedField,
        middleNameField: ValidatedField,
        emailField: ValidatedField,
        sex: Welsarix.Sex?,
        agreeToSubscriptions: Boolean
    ) {
        var isValid = true
        // Only the four fields that saveWelsarix sends as text are checked; birthday, phone and
        // city are not checked again.
        for (field in listOf(lastNameField, firstNameField, middleNameField, emailField)) {
            isValid = field.handleResult() and isValid
        }
        if (isValid) saveWelsarix(lastNameField, firstNameField, middleNameField, emailField, sex, agreeToSubscriptions)
    }

    /** The verified phone's token: the sportsman signs in (a known phone) or signs up with the invitation. */
    fun submitCode(token: String, firstNameField: ValidatedField, phoneField: ValidatedField, agreeToSubscription: Boolean) {
        // Without a decoded invitation nothing is sent, and confirmPhone stays unchanged.
        val invitationCode = currentUser?.invitationCode ?: return
        // The phone field's text is converted by toRuPhone, and only the first name is sent as the
        // name.
        launchLoadData(
            confirmPhone, acceptSportsmanInvitationUseCase.executeFlow(
                AcceptSportsmanInvitationUseCase.Params(
                    verificationToken = token,
                    name = firstNameField.text,
                    phone = phoneField.text.toRuPhone(),
                    invitationCode = invitationCode,
                    agreeToSubscription = agreeToSubscription
                ), null
            )
        )
    }
}
