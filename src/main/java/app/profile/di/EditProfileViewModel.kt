/*
 * Backs the edit-profile screen: it loads the profile, tracks the city, street and house picked in
 * the form, validates and saves edits, and runs email confirmation, logout and navigation. Each
 * request feeds its own LiveData or event holder through launchLoadData, and the screen observes
 * these holders. The value in profile serves later calls as the loaded baseline. Street and house
 * searches run in viewModelScope through imported debounced helpers.
 */
package app.profile.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.metadata.InstanceHolder
import app.profile2.ProfileObserver
import app.profile.model.House
import app.profile.model.Street
import app.result.Result2
import livedata.MutableLiveEvent
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import profile.signup.CitySearchUseCase
import profile.signup.StreetSearchUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.GetProfileFromApiUseCase
import ru.belmevo.profile.domain.LogoutUseCase
import ru.belmevo.profile.domain.UpdateProfileUseCase
import ru.belmevo.profile.presentation.editprofile.RequestEmailConfirmFlow
import ru.belmevo.profile.presentation.editprofile.UpdateProfileIfNeedFlow
import ru.belmevo.profile.presentation.editprofile.findHouses as findHousesDebounced
import ru.belmevo.profile.presentation.editprofile.findStreets as findStreetsDebounced

class EditProfileViewModel(
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val outDestinations: OutDestinations,
    private val inDestinations: ProfileRepository,
    internal val findStreetsUseCase: CitySearchUseCase,
    internal val findHousesUseCase: StreetSearchUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val sendEmailForConfirmationUseCase: ProfileObserver,
    val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    /**
     * The street chosen in the form, sent as street on save and compared by id with the loaded
     * profile.
     */
    internal var selectedItem: Street? = null
    /**
     * The house chosen in the form, saved and compared by both id and house number.
     */
    var selectedAddress: House? = null
    /** A request that leaves the app (the email confirmation) is running; see the fragment's onStart/onStop. */
    var isLoading: Boolean = false
    var isSaving: Boolean = false
    /** The street search (loadJob) and the house search (saveJob) running now. */
    internal var loadJob: Job? = null
    internal var saveJob: Job? = null
    /**
     * Set by every navigate call, including all the open and navigate methods below; nothing here
     * resets it.
     */
    var navigationHandled = false

    private val profileMutable = MutableLiveEvent<Result2<Profile>>()
    /**
     * Returns the same holder as profileMutable; its value gates launchLoadDataIfNeed and is the
     * baseline in updateProfileIfChanged.
     */
    val profile: MutableLiveEvent<Result2<Profile>>
        get() = profileMutable

    private val profileUpdateMutable = MutableLiveEvent<Result2<Profile>>()
    val profileUpdate: MutableLiveEvent<Result2<Profile>>
        get() = profileUpdateMutable

    val birthDateMutable = MutableLiveData<LocalDate?>()
    /**
     * Returns birthDateMutable itself, so writing either name changes the birthday sent on save.
     */
    val birthDate: MutableLiveData<LocalDate?>
        get() = birthDateMutable

    private val profileResultMutable = MutableLiveData<Result2<Profile>>()
    val profileResult: MutableLiveData<Result2<Profile>>
        get() = profileResultMutable

    val cityMutable = MutableLiveData<City?>()
    /**
     * The city chosen in the form, compared by id with the loaded territoryId.
     */
    val city: MutableLiveData<City?>
        get() = cityMutable

    internal val streetsMutable = MutableLiveData<Result2<List<Street>>>()
    val streets: MutableLiveData<Result2<List<Street>>>
        get() = streetsMutable

    internal val housesMutable = MutableLiveData<Result2<List<House>>>()
    val houses: MutableLiveData<Result2<List<House>>>
        get() = housesMutable

    private val saveResultMutable = MutableLiveData<Result2<Unit>>()

    val saveResult: MutableLiveData<Result2<Unit>>
        get() = saveResultMutable

    val emailMutable = MutableLiveData<Email?>()
    val email: MutableLiveData<Email?>
        get() = emailMutable

    private val logoutMutable = MutableLiveEvent<Result2<Unit>>()
    val logout: MutableLiveEvent<Result2<Unit>>
        get() = logoutMutable

    private val confirmEmailRequestMutable = MutableLiveEvent<Result2<Unit>>()
    val confirmEmailRequest: MutableLiveEvent<Result2<Unit>>
        get() = confirmEmailRequestMutable

    override fun navigate(navigationCommand: NavigationCommand) {
        navigationHandled = true
        super.navigate(navigationCommand)
    }

    /** Loads the profile from the backend unless it is loaded already (or loading). */
    fun launchLoadDataIfNeed() {
        // An Error result or no value lets the load run again, so a failed load is retried on the
        // next call.
        if (profile.value is Result2.Success || profile.value is Result2.Loading) return
        profileMutable.launchLoadData(getProfileFromApiUseCase.executeFlow(InstanceHolder, null))
    }

    fun selectItem(item: Street?) {
        selectedItem = item
        // A new street keeps the chosen house only as its copyWithoutId, so its earlier id is no
        // longer saved; with no house chosen, the house stays null.
        selectedAddress = selectedAddress?.let(House::copyWithoutId)
    }

    /** Looks up the typed street in the chosen city (debounced; a newer search cancels the older). */
    fun findStreets(query: String) {
        viewModelScope.launch { findStreetsDebounced(query) }
    }

    /** Looks up the typed house in the chosen street (debounced, as the streets). */
    fun findHouses(query: String) {
        viewModelScope.launch { findHousesDebounced(query) }
    }

    fun onStreetSelected(item: Any?) {
        (item as? Street)?.let(::selectItem)
    }

    fun onHouseSelected(item: Any?) {
        (item as? House)?.let { selectedAddress = it }
    }

    /**
     * Saves the form when the first name is given and it differs from the loaded profile; an
     * unchanged form just closes the screen.
     */
    fun updateProfileIfChanged(
        lastNameTextField: ValidationTextInputLayout,
        firstNameTextField: ValidationTextInputLayout,
        middleNameTextField: ValidationTextInputLayout,
        sex: Welsarix.Sex?,
        birthdayTextField: ValidationTextInputLayout,
        emailTextField: ValidationTextInputLayout,
        cityTextField: ValidationTextInputLayout,
        streetTextField: ValidationTextInputLayout,
        houseTextField: ValidationTextInputLayout
    ) {
        val fields = listOf(lastNameTextField, firstNameTextField, middleNameTextField, birthdayTextField, emailTextField,
            cityTextField, streetTextField, houseTextField)
        // Every field is checked, so all of them show their errors at once.
        if (!fields.map { it.handleResult() }.all { it }) return
        // Null when no successful profile is held; then isChanged is true and the form is always
        // saved.
        val welsarix = profile.value?.valueOrNull?.welsarix
        val params = UpdateProfileUseCase.Params(
            firstName = firstNameTextField.text,
            lastName = lastNameTextField.text,
            middleName = middleNameTextField.text,
            sex = sex,
            birthday = birthDate.value,
            city = city.value,
            street = selectedItem,
            house = selectedAddress
        )
        // Example: the loaded profile has street id 5 and the user picks street 7, so 5 != 7 and
        // the form is saved. Picking a street also drops the house id, so houseId differs even
        // when the house number matches. Texts are compared exactly as typed.
        val isChanged = welsarix == null || welsarix.firstName != params.firstName || welsarix.lastName != params.lastName ||
            welsarix.middleName != params.middleName || welsarix.sex != params.sex || welsarix.birthDate != params.birthday ||
            welsarix.territoryId != params.city?.id || welsarix.streetId != params.street?.id ||
            welsarix.houseId != params.house?.id || welsarix.house != params.house?.houseNumber
        if (!isChanged) {
            navigateBack()
            return
        }
        // The save result goes to profileResult for the screen to observe; nothing in this method
        // navigates after saving.
        profileResultMutable.launchLoadData(updateProfileUseCase.executeFlow(params, null))
    }

    /** Reloads the profile after the user came back from confirming the email (see RequestEmailConfirmFlow). */
    fun updateProfileIfNeed() {
        profileUpdateMutable.launchLoadData(UpdateProfileIfNeedFlow(getProfileFromApiUseCase.executeFlow(InstanceHolder, null), this))
    }

    /** Sends the confirmation letter to the unconfirmed email. */
    fun requestConfirmEmail() {
        confirmEmailRequestMutable.launchLoadData(
            RequestEmailConfirmFlow(sendEmailForConfirmationUseCase.observeProfile(InstanceHolder), this)
        )
    }

    /** Signs out (v1/auth/logout, then the local sign-out); the screen then leads to the landing. */
    fun onLogoutClick() {
        logoutMutable.launchLoadData(logoutUseCase.executeFlow(InstanceHolder, null))
    }

    /**
     * Each method from here on only passes a NavigationCommand from outDestinations or
     * inDestinations to navigate.
     */
    fun navigateToLanding() {
        navigate(outDestinations.loadingState)
    }

    fun openSelectCity() {
        navigate(outDestinations.emptyState)
    }

    fun openChangePhone() {
        navigate(inDestinations.toChangePhone())
    }

    fun openChangeEmail(email: Email?) {
        navigate(inDestinations.toChangeEmail(email))
    }

    fun openConfirmEmailInfo() {
        navigate(inDestinations.toConfirmEmailInfo())
    }

    fun onDeleteProfileClick() {
        navigate(inDestinations.toDeleteProfile())
    }

    companion object {
        /**
         * Both id and name must be non-empty; for example, id "12" with a null or empty name gives
         * null. The other City fields stay null.
         */
        fun createCityOrNull(id: String?, name: String?): City? {
            return if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                City(id, name, null, null, null, null)
            } else {
                null
            }
        }
    }

}
