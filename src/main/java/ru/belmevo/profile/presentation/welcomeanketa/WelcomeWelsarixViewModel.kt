/*
 * Holds the welcome form's state as LiveData: the chosen city, street and house, the typed
 * queries, the birth date, and the load results for the profile, streets and houses. Each lookup
 * depends on an earlier choice. Street search needs the selected city's id, and house search needs
 * the selected street's id. Each load passes a use case flow to launchLoadData on the LiveData
 * that should receive its result. Finishing the form posts a success event, and in the start flow
 * it first navigates to the loading state.
 */
package ru.belmevo.profile.presentation.welcomeanketa

import app.profile.model.House
import app.profile.model.Street
import app.media.metadata.InstanceHolder
import profile.signup.CitySearchUseCase as FindStreetsUseCase
import profile.signup.StreetSearchUseCase as FindHousesUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import destinations.LoadingStateHandler
import java.time.LocalDate
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.data.model.Profile
import ru.belmevo.profile.domain.GetProfileFromApiUseCase

internal class WelcomeWelsarixViewModel(
    val outDestinations: LoadingStateHandler,
    private val getProfileFromApiUseCase: GetProfileFromApiUseCase,
    private val findStreetsUseCase: FindStreetsUseCase,
    private val findHousesUseCase: FindHousesUseCase,
) : BaseViewModel() {

    /**
     * Each public field is the same LiveData object as its mutable twin, so a write through either
     * name is seen through both.
     */
    val mutableCity = MutableLiveData<City?>()
    val city: MutableLiveData<City?> = mutableCity
    val mutableHouse = MutableLiveData<House?>()
    val house: MutableLiveData<House?> = mutableHouse
    val mutableStreet = MutableLiveData<Street?>()
    val street: MutableLiveData<Street?> = mutableStreet
    val mutableHouses = MutableLiveData<LoadResult<List<House>>>()
    val houses: MutableLiveData<LoadResult<List<House>>> = mutableHouses
    val mutableSuccessEvent = MutableLiveEvent<Unit>()
    val successEvent: MutableLiveEvent<Unit> = mutableSuccessEvent
    val mutableProfile: MutableLiveData<LoadResult<Profile>?> = MutableLiveData()
    val profile: MutableLiveData<LoadResult<Profile>?> = mutableProfile
    val mutableStreetQuery = MutableLiveData<String?>()
    val streetQuery: MutableLiveData<String?> = mutableStreetQuery
    val mutableHouseQuery = MutableLiveData<String?>()
    val houseQuery: MutableLiveData<String?> = mutableHouseQuery
    val mutableBirthDate = MutableLiveData<LocalDate?>()
    val birthDate: MutableLiveData<LocalDate?> = mutableBirthDate
    val mutableStreets = MutableLiveData<LoadResult<List<Street>>?>()
    val streets: MutableLiveData<LoadResult<List<Street>>?> = mutableStreets

    /**
     * In START_FLOW the navigation comes before the success event is posted, inside the same
     * coroutine; any other mode only posts the event.
     */
    fun successUpdateWelsarix(mode: SignInMode) {
        viewModelScope.launch {
            if (mode == SignInMode.START_FLOW) {
                navigate(outDestinations.getLoadingState())
            }
            mutableSuccessEvent.value = Unit
        }
    }

    fun loadProfile() {
        // The result lands in mutableProfile through launchLoadData; the use case is called with
        // InstanceHolder and a null second argument.
        mutableProfile.launchLoadData(getProfileFromApiUseCase.executeFlow(InstanceHolder, null))
    }

    /** Looks up the typed street in the chosen city; without a city nothing is looked up. */
    fun findStreets(query: String) {
        val cityId = city.value?.id ?: return
        // A blank or whitespace-only query returns early without touching mutableStreets, so the
        // previous street result stays in place.
        if (query.isBlank()) return
        mutableStreets.launchLoadData(findStreetsUseCase.executeFlow(FindStreetsUseCase.Params(cityId, query), null))
    }

    /** Looks up the typed house in the street picked from the list; a typed street has no id to look in. */
    fun findHouses(query: String) {
        // A street whose id is empty is treated like no street at all, so the search is skipped
        // just as for a null street.
        val streetId = street.value?.id?.takeIf { it.isNotEmpty() } ?: return
        // As with streets, a blank query leaves mutableHouses holding its last result.
        if (query.isBlank()) return
        mutableHouses.launchLoadData(findHousesUseCase.executeFlow(FindHousesUseCase.Params(streetId, query), null))
    }

    fun selectCity(id: String?, name: String?) {
        // Both parts must be present; for example id "12" with a null name clears the city to null
        // instead of building a City. The remaining City fields are always null here.
        mutableCity.value = if (id.isNullOrEmpty() || name.isNullOrEmpty()) {
            null
        } else {
            City(id, name, null, null, null, null)
        }
    }
}
