package app.profile.di

import androidx.lifecycle.MutableLiveData as f0_2
import app.profile2.ProfileObserver
import app.profile.model.House
import app.profile.model.Street
import app.result.Result2
import livedata.MutableLiveEvent
import java.time.LocalDate
import kotlinx.coroutines.l_2
import profile.signup.CitySearchUseCase
import profile.signup.StreetSearchUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.GetProfileFromApiUseCase
import ru.belmevo.profile.domain.LogoutUseCase
import ru.belmevo.profile.domain.UpdateProfileUseCase

class EditProfileViewModel(
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val updateProfileUseCase: UpdateProfileUseCase,
    private val outDestinations: OutDestinations,
    private val inDestinations: ProfileRepository,
    private val findStreetsUseCase: CitySearchUseCase,
    private val findHousesUseCase: StreetSearchUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val sendEmailForConfirmationUseCase: ProfileObserver,
    private val analyticViewModel: AnalyticTrackerHolder
) : BaseViewModel() {

    /**
     * The selected street and house are plain fields, not LiveData. Observers are not told when
     * they change.
     */
    private var selectedItem: Street? = null
    private var selectedAddress: House? = null
    private var isLoading: Boolean = false
    private var isSaving: Boolean = false
    private var loadJob: l_2? = null
    private var saveJob: l_2? = null
    private var navigationHandled = false

    private val profileMutable = MutableLiveEvent<Result2<Profile?>>()
    val profile: MutableLiveEvent<Result2<Profile?>>
        get() = profileMutable

    private val profileUpdateMutable = MutableLiveEvent<Result2<Profile?>>()
    val profileUpdate: MutableLiveEvent<Result2<Profile?>>
        get() = profileUpdateMutable

    private val birthDateMutable = f0_2<LocalDate?>()
    val birthDate: f0_2<LocalDate?>
        get() = birthDateMutable

    private val profileResultMutable = f0_2<Result2<Profile>>()
    val profileResult: f0_2<Result2<Profile>>
        get() = profileResultMutable

    private val cityMutable = f0_2<City?>()
    val city: f0_2<City?>
        get() = cityMutable

    private val streetsMutable = f0_2<Result2<List<Street>>>()
    val streets: f0_2<Result2<List<Street>>>
        get() = streetsMutable

    private val housesMutable = f0_2<Result2<List<House>>>()
    val houses: f0_2<Result2<List<House>>>
        get() = housesMutable

    private val saveResultMutable = f0_2<Result2<Unit>>()

    val saveResult: f0_2<Result2<Unit>>
        get() = saveResultMutable

    private val emailMutable = f0_2<Email>()
    val email: f0_2<Email>
        get() = emailMutable

    private val logoutMutable = MutableLiveEvent<Result2<Unit>>()
    val logout: MutableLiveEvent<Result2<Unit>>
        get() = logoutMutable

    /**
     * Records that a navigation command was issued before passing it on.
     */
    override fun navigate(navigationCommand: NavigationCommand) {
        navigationHandled = true
        super.navigate(navigationCommand)
    }

    /**
     * Selecting a street keeps the previously chosen house only as a copy without its id. When no
     * house was chosen, it stays null.
     */
    fun selectItem(item: Street) {
        selectedItem = item
        selectedAddress = selectedAddress?.copyWithoutId()
    }

    companion object {
        /**
         * Builds a City only when both id and name are non-null and non-empty. For example, ("1",
         * "") or (null, "x") gives null. The other City fields are left null.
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
