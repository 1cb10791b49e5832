/*
 * Drives the city picker: it loads popular cities, reports a city guessed from coordinates, and
 * routes the chosen city according to SelectGeoMode. Results reach the screen through paired
 * private and public LiveData and live-event fields. A successful popular-cities emission triggers
 * a read of the search-helper flag into helperShownState. A selection in GET mode goes straight to
 * applyCitySelection, while other modes first observe stored geo data for that city.
 */
package ru.belmevo.geo.presentation.selectcity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import geo.selectcity.PopularAndSelectedCities
import geo.selectcity.SelectCityAnalytics
import geo.selectcity.StateProvider
import livedata.MutableLiveEvent
import geo.GeoDataRepository
import geo.GeoStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger as ErrorLogger
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.geo.domain.FetchNearbyGeoUseCase
import ru.belmevo.geo.domain.GetPopularCitiesUseCase
import ru.belmevo.geo.domain.SetCitySearchHelperStatusShownUseCase
import ru.belmevo.geo.domain.GetCitySearchHelperStatusShownUseCase
import ru.belmevo.geo.domain.SearchCityUseCase
import usecase.EmptyParams

internal class SelectCityViewModel(
    private val selectGeoUseCase: GeoDataRepository,
    private val outDestinations: StateProvider,
    private val getPopularCitiesUseCase: GetPopularCitiesUseCase,
    private val getGeoByCoordsUseCase: FetchNearbyGeoUseCase,
    private val getLocalGeoUseCase: GeoStorage,
    private val searchCityUseCase: SearchCityUseCase,
    private val getCitySearchHelperStatusShownUseCase: GetCitySearchHelperStatusShownUseCase,
    private val setCitySearchHelperStatusShownUseCase: SetCitySearchHelperStatusShownUseCase,
    private val analyticViewModel: SelectCityAnalytics,
) : BaseViewModel() {

    private val _storedGeoDataEvent = MutableLiveEvent<Result<StoredGeoData>>()
    val storedGeoDataEvent = _storedGeoDataEvent

    private val _popularCitiesState = MutableLiveData<Result<PopularAndSelectedCities>>()
    val popularCitiesState = _popularCitiesState

    private val _selectedCityEvent = MutableLiveEvent<City>()
    val selectedCityEvent = _selectedCityEvent

    private val _checkedCityEvent = MutableLiveEvent<City>()
    val checkedCityEvent = _checkedCityEvent

    private val _cityListState = MutableLiveData<Result<List<City>>>()
    val cityListState = _cityListState

    private val _helperShownState = MutableLiveData<Boolean>()
    val helperShownState = _helperShownState

    private var citySearchHelperJob: Job? = null

    /**
     * Runs in viewModelScope and publishes the stored flag, so observers see it only after the
     * suspend call returns.
     */
    fun getCitySearchHelperStatusShown() = viewModelScope.launch {
        _helperShownState.value = getCitySearchHelperStatusShownUseCase.execute(EmptyParams)
    }

    /**
     * Each flow emission is handed to launchLoadData for _popularCitiesState. Every Success
     * emission reads the helper flag again, so a flow that emits twice reads it twice.
     */
    fun loadCities(mode: SelectGeoMode) = launchLoadData(
        _popularCitiesState,
        getPopularCitiesUseCase.executeFlow(GetPopularCitiesUseCase.Params(mode), null).onEach { response ->
            if (response is Result.Success<*>) {
                getCitySearchHelperStatusShown()
            }
        },
    )

    /**
     * Any mode other than GET loads stored data for the city into _storedGeoDataEvent, with null
     * as the second location argument, instead of applying the city here.
     */
    fun onCitySelected(city: City, mode: SelectGeoMode) {
        if (mode == SelectGeoMode.GET) {
            applyCitySelection(city, mode)
        } else {
            launchLoadData(
                _storedGeoDataEvent,
                selectGeoUseCase.observeCityData(GeoDataRepository.CityLocationParams(city, null)),
            )
        }
    }

    /**
     * Only persists the flag; _helperShownState is not updated until
     * getCitySearchHelperStatusShown runs again.
     */
    fun setCitySearchHelperStatusShown() {
        viewModelScope.launch {
            setCitySearchHelperStatusShownUseCase.execute(EmptyParams)
        }
    }

    fun checkCityByCoords(mode: SelectGeoMode, userLatitude: Double, userLongitude: Double) {
        // CHECK_CITY mode skips the coordinate lookup entirely.
        if (mode == SelectGeoMode.CHECK_CITY) {
            return
        }
        viewModelScope.launch {
            try {
                val city = getGeoByCoordsUseCase.execute(FetchNearbyGeoUseCase.Params(userLatitude, userLongitude))
                val storedGeoData = getLocalGeoUseCase.execute(EmptyParams)
                // The stored city is only offered again while signing in or signing up
                if ((storedGeoData.storedCity?.id == city?.id) &&
                    (mode != SelectGeoMode.SIGN_IN && mode != SelectGeoMode.SIGN_UP)
                ) {
                    return@launch
                }
                // A null detected city emits nothing.
                city?.let { _checkedCityEvent.value = it }
            } catch (e: Exception) {
                // A failure in either lookup is only logged, and no checked-city event is sent.
                ErrorLogger.error(e)
            }
        }
    }

    fun applyCitySelection(city: City, mode: SelectGeoMode) {
        when (mode) {
            // Sign-in and sign-up navigate to the provider's state instead of emitting the city.
            SelectGeoMode.SIGN_IN, SelectGeoMode.SIGN_UP -> navigate(outDestinations.getState())
            else -> _selectedCityEvent.value = city
        }
        // Tracked for every mode after the routing above.
        analyticViewModel.trackCitySelection(mode)
    }
}
