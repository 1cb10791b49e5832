/*
 * Drives a locality-picking screen by loading a locality and, for signed-in users, delivery
 * addresses, then publishing them as one UI state through LiveData. initData first marks loading
 * as idle, reads stored geo data, looks up the stored or default locality by name and fetches
 * addresses. A mapper then merges both into the previous state. Any exception turns the state into
 * an error state instead. Public entry points start coroutines in viewModelScope, so their work is
 * cancelled when the view model is cleared.
 */
package ru.belmevo.geo.presentation.selectlocality

import androidx.lifecycle.MutableLiveData
import app.error4.ErrorInfo
import livedata.MutableLiveEvent
import app.auth.AppInfoProvider as AuthorizedManager
import usecases.GetDeliveryAddressesUseCase
import destinations.OutDestinations
import destinations.SelectLocalityInDestinations
import geodomain.GetLocalGeoUseCase
import geodomain.SelectGeoUseCase
import kz.belmevo.android.app.R
import locality.address.UiLocalityAddressesBlock as LocalityAddressesState
import locality.address.UiLocalityAddressesBlock.BaseLoadingState.Error as FailedLoadingState
import locality.address.UiLocalityAddressesBlock.BaseLoadingState.IdleLoadingState
import delivery.address.mapping.DeliveryAddressMapper as LocalityAddressesBaseStateUiMapper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belmevo.geo.api.presentation.SelectGeoMode
import localitysearch.FindLocalityByNameUseCase
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.Locality
import usecase.EmptyParams

class SelectLocalityViewModel(
    internal val findLocalityByNameUseCase: FindLocalityByNameUseCase,
    internal val selectGeoUseCase: SelectGeoUseCase,
    internal val outDestinations: OutDestinations,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
    private val authorizedManager: AuthorizedManager,
    private val getDeliveryAddressesUseCase: GetDeliveryAddressesUseCase,
    private val localityAddressesBaseStateUiMapper: LocalityAddressesBaseStateUiMapper,
    private val selectLocalityInDestinations: SelectLocalityInDestinations,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    /**
     * Starts from a default state so value is non-null from creation, though the readers below
     * still guard against null.
     */
    private val _state: MutableLiveData<LocalityAddressesState> = MutableLiveData(LocalityAddressesState())
    val state: MutableLiveData<LocalityAddressesState> = _state

    private val _errorEvent = MutableLiveEvent<ErrorInfo>()
    val errorEvents: MutableLiveEvent<ErrorInfo> = _errorEvent

    private val _locality = MutableLiveEvent<Locality>()
    val localityEvents: MutableLiveEvent<Locality> = _locality

    suspend fun initData() {
        // Tracks the last state written, so both the mapper and the error branch build on the
        // freshest state rather than a stale one.
        var previousState = _state.value ?: LocalityAddressesState()

        try {
            val state = previousState.copy(baseLoadingState = IdleLoadingState)
            setState(state)
            // After this, a failure anywhere below yields the idle state's fields plus the error,
            // not the state from before initData ran.
            previousState = state

            val geoData = getLocalGeoUseCase.execute(EmptyParams)

            // Falls back to the default locality when no location is stored
            val defaultLocality = if (geoData.storedLocation != null) {
                findLocalityByNameUseCase(geoData.storedLocation!!.locationName)
            } else {
                findLocalityByNameUseCase(resourcesRepository.getString(R.string.geo_default_locality))
            }
            // Delivery addresses are requested only when isSignedIn() is true; otherwise the mapper
            // receives an empty list.
            val addresses = if (authorizedManager.isSignedIn()) {
                getDeliveryAddressesUseCase.execute(GetDeliveryAddressesUseCase.DeliveryAddressesParams(useLocalGeo = false))
            } else emptyList()

            // Passing previousState lets fields the mapper doesn't set carry over unchanged.
            setState(
                localityAddressesBaseStateUiMapper.mapAddresses(
                    current = previousState,
                    locality = defaultLocality,
                    addresses = addresses
                )
            )
        } catch (e: Exception) {
            // Any Exception from the geo lookup, locality search, address fetch or mapper lands
            // here, and the exception object itself is kept in the state.
            setState(
                previousState.copy(
                    baseLoadingState = FailedLoadingState(e)
                )
            )
        }
    }

    internal fun setState(state: LocalityAddressesState) {
        // LiveData.setValue must be called on the main thread, so every caller, including
        // initData, has to run there.
        this._state.setValue(state)
    }

    /** Loads the screen (the stored or default locality and the saved addresses). */
    fun initScreen() {
        // viewModelScope dispatches on the main thread by default, which satisfies setState's
        // threading rule.
        viewModelScope.launch { initScreenCoroutine() }
    }

    /** A saved or suggested address: its locality becomes the one shown. */
    fun convertAddressStringToLocality(query: String) {
        viewModelScope.launch { convertAddressStringToLocalityCoroutine(query) }
    }

    /** "Set location": the shown locality is chosen (or handed back, in GET mode). */
    fun selectLocality(mode: SelectGeoMode) {
        // When no state or no raw locality is present yet, the call returns without launching
        // anything.
        val locality = state.value?.rawLocality ?: return
        viewModelScope.launch { selectLocalityCoroutine(mode, locality) }
    }
}
