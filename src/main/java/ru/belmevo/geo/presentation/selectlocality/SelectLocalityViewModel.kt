package ru.belmevo.geo.presentation.selectlocality

import androidx.lifecycle.MutableLiveData
import app.error4.ErrorInfo
import livedata.MutableLiveEvent
import auth.AuthorizedManager
import delivery.address.usecase.GetDeliveryAddressesUseCase
import destinations.OutDestinations
import destinations.SelectLocalityInDestinations
import geodomain.GetLocalGeoUseCase
import geodomain.SelectGeoUseCase
import kz.belmevo.android.app.R
import locality.address.LocalityAddressesState
import locality.address.LocalityAddressesState.BaseLoadingState.FailedLoadingState
import locality.address.LocalityAddressesState.BaseLoadingState.IdleLoadingState
import localitymapper.LocalityAddressesBaseStateUiMapper
import localitysearch.FindLocalityByNameUseCase
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.Locality
import usecase.EmptyParams

/**
 * Loads the current or default locality plus delivery addresses into a single LiveData state.
 */
class SelectLocalityViewModel(
    private val findLocalityByNameUseCase: FindLocalityByNameUseCase,
    private val selectGeoUseCase: SelectGeoUseCase,
    private val outDestinations: OutDestinations,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
    private val authorizedManager: AuthorizedManager,
    private val getDeliveryAddressesUseCase: GetDeliveryAddressesUseCase,
    private val localityAddressesBaseStateUiMapper: LocalityAddressesBaseStateUiMapper,
    private val selectLocalityInDestinations: SelectLocalityInDestinations,
    private val resourcesRepository: ResourcesRepository,
) : BaseViewModel() {

    private val _state: MutableLiveData<LocalityAddressesState> = MutableLiveData(LocalityAddressesState())
    val state: MutableLiveData<LocalityAddressesState> = _state

    private val _errorEvent = MutableLiveEvent<ErrorInfo>()
    val errorEvent: MutableLiveEvent<ErrorInfo> = _errorEvent

    private val _locality = MutableLiveEvent<Locality>()
    val localityEvent: MutableLiveEvent<Locality> = _locality

    suspend fun initData() {
        // An unset LiveData value falls back to a fresh default state.
        var previousState = _state.value ?: LocalityAddressesState()

        try {
            val state = previousState.copy(baseLoadingState = IdleLoadingState)
            setState(state)
            // Later steps build on the idle state, so a failure keeps the idle state's data with
            // only the loading state replaced.
            previousState = state

            val geoData = getLocalGeoUseCase(EmptyParams)

            // Falls back to the default locality when no location is stored
            val defaultLocality = if (geoData.locality != null) {
                findLocalityByNameUseCase(geoData.locality!!.locationName)
            } else {
                findLocalityByNameUseCase(resourcesRepository.getString(R.string.geo_default_locality))
            }
            // Delivery addresses are requested only when isDebug() is true; otherwise the mapper
            // receives an empty list.
            val addresses = if (authorizedManager.isDebug()) {
                getDeliveryAddressesUseCase(GetDeliveryAddressesUseCase.DeliveryAddressesParams(isActiveAddress = false))
            } else emptyList()

            setState(
                localityAddressesBaseStateUiMapper.mapAddresses(
                    state = previousState,
                    defaultLocality = defaultLocality,
                    addresses = addresses
                )
            )
        } catch (e: Exception) {
            // Any exception from the use cases or the mapper ends here, and the error goes into
            // the state rather than errorEvent.
            setState(
                previousState.copy(
                    baseLoadingState = FailedLoadingState(e)
                )
            )
        }
    }

    private fun setState(state: LocalityAddressesState) {
        // LiveData.setValue throws off the main thread, so initData must resume on the main
        // dispatcher.
        this._state.setValue(state)
    }
}
