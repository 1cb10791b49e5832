package app.welsarix

import androidx.lifecycle.MutableLiveData as f0_2
import livedata.MutableLiveEvent
import app.profile.model.WelsarixToken
import app.profile.model.House
import app.profile.model.SportsmanWelsarixContent
import app.profile.model.Street
import app.result.Result2
import app.slider.ValidatedField
import java.time.LocalDate
import profile.JsonConverterHolder
import profile.signup.CitySearchUseCase
import profile.signup.GetProfileUseCase2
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

    val welsarixSource = f0_2<Result2<SportsmanWelsarixContent>>()
    val welsarixResult = welsarixSource

    val mutableBirthDate = MutableLiveEvent<LocalDate>()
    val birthDate = mutableBirthDate

    val mutableCity = MutableLiveEvent<City?>()
    val city = mutableCity

    val mutableStreetsSource = f0_2<Result2<List<Street>?>>()
    val streets = mutableStreetsSource

    val mutableSelectedStreet = f0_2<Street?>()
    val selectedStreet = mutableSelectedStreet

    val mutableHousesSource = f0_2<Result2<List<House>?>>()
    val houses = mutableHousesSource

    val mutableSelectedHouse = f0_2<House?>()
    val selectedHouse = mutableSelectedHouse

    val mutableSelectedPosition = MutableLiveEvent<Int>()
    val selectedPosition = mutableSelectedPosition

    val mutableSaveSource = f0_2<Result2<Profile>>()
    val saveResult = mutableSaveSource
    val mutableSuccess = MutableLiveEvent<Result2<Unit>>()
    val success = mutableSuccess

    val mutableDismiss = MutableLiveEvent<Result2<Unit>>()
    val dismiss = mutableDismiss

    /**
     * Must be set before saving; saveWelsarix sends nothing while this or its invitation code is
     * null.
     */
    var currentUser: WelsarixToken? = null


    /**
     * Builds a City only when both id and name are non-empty; otherwise null is published.
     */
    fun updateCity(id: String?, name: String?) {
        var city: City? = null
        if (!id.isNullOrEmpty() && !name.isNullOrEmpty())
            city = City(id, name, null, null, null, null)
        mutableCity.k(city)

    }

    /**
     * Text fields are read at call time; birth date, city, street and house are taken from their
     * current holders and may be null.
     */
    fun saveWelsarix(
        lastNameTextField: ValidatedField,
        firstNameTextField: ValidatedField,
        middleNameTextField: ValidatedField,
        emailTextField: ValidatedField,
        sex: Welsarix.Sex?,
        agreeToSubscriptions: Boolean
    ) {

        launchLoadData(
            mutableSaveSource, updateProfileUseCase.executeFlow(
                UpdateProfileUseCase.UpdateProfileParams(
                    firstName = firstNameTextField.text,
                    lastName = lastNameTextField.text,
                    middleName = middleNameTextField.text.takeIf { it.isNotEmpty() },
                    sex = sex,
                    email = emailTextField.text,
                    birthDate = birthDate.d(),
                    city = city.d(),
                    street = selectedStreet.d(),
                    house = selectedHouse.d(),
                    invitationToken = currentUser?.invitationCode ?: return,
                    agreeToSubscriptions = agreeToSubscriptions
                ), null
            )
        )
    }

}
