/*
 * Backs a Google Fit connection screen. It loads the tracker's connection state into
 * connectionState, sends connect and disconnect results to connectResult, and fires
 * trackerConnectedEvent when a reload finds the tracker connected after it was not.
 * checkTrackerState reads the old state before it starts the load. markAsShown records the screen
 * as shown in the background and leaves at once.
 */
package ru.belmevo.tracker.presentation.googlefitconnection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.statistic.domain.DocumentConvertUrl
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import livedata.MutableLiveEvent
import tracker.googlefit.InDestinations
import tracker.googlefit.ScreenFactory
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.domain.ConnectTrackerUseCase
import ru.belmevo.tracker.domain.DisconnectTrackerUseCase
import ru.belmevo.tracker.domain.GetGoogleFitConnectionStateUseCase
import ru.belmevo.tracker.domain.MarkGoogleFitAsShownUseCase
import usecase.EmptyParams

class GoogleFitConnectionViewModel(
    private val getGoogleFitConnectionStateUseCase: GetGoogleFitConnectionStateUseCase,
    private val connectTrackerUseCase: ConnectTrackerUseCase,
    private val disconnectTrackerUseCase: DisconnectTrackerUseCase,
    private val inDestinations: InDestinations,
    val outDestinations: ScreenFactory,
    val getDocumentRequestUseCase: DocumentConvertUrl,
    private val markGoogleFitAsShownUseCase: MarkGoogleFitAsShownUseCase
) : BaseViewModel() {

    private val _connectionState = MutableLiveData<Result<GetGoogleFitConnectionStateUseCase.Result>>()
    val connectionState: MutableLiveData<Result<GetGoogleFitConnectionStateUseCase.Result>> = _connectionState

    private val _connectResult = MutableLiveEvent<Result<Unit>>()
    val connectResult: MutableLiveEvent<Result<Unit>> = _connectResult

    private val _trackerConnectedEvent: MutableLiveData<Unit> = MutableLiveEvent<Unit>()
    val trackerConnectedEvent: MutableLiveData<Unit> = _trackerConnectedEvent

    /**
     * Only checkTrackerState writes this field here, and it always clears it to false.
     */
    var needsCheck: Boolean = false
        private set

    fun checkTrackerState() {
        needsCheck = false
        // null when no state has been loaded yet
        val wasUnconnected = _connectionState.value?.let { !isTrackerConnected() }
        // The map step runs on each result emitted by the use case before that result reaches
        // _connectionState, so the event below can fire before the state changes.
        launchLoadData(
            _connectionState,
            getGoogleFitConnectionStateUseCase.executeFlow(EmptyParams, null).map { result ->
                when (result) {
                    is Result.Success -> {
                        // Fires only when a state was loaded before and it was not connected. For
                        // example, an earlier failure followed by Success(TRACKER_DISCONNECTED)
                        // fires the event. A first load (wasUnconnected null) never fires it.
                        if (wasUnconnected == true && (
                                result.value == GetGoogleFitConnectionStateUseCase.Result.TRACKER_CONNECTED ||
                                    result.value == GetGoogleFitConnectionStateUseCase.Result.TRACKER_DISCONNECTED
                                )
                        ) {
                            _trackerConnectedEvent.value = Unit
                        }
                    }

                    else -> Unit
                }
                // Every result, whether success or not, is passed on unchanged.
                result
            }
        )
    }

    /**
     * True only when the last value gives a non-null valueOrNull equal to TRACKER_CONNECTED or
     * TRACKER_DISCONNECTED. It is false when nothing has loaded yet.
     */
    fun isTrackerConnected(): Boolean {
        return _connectionState.value
            ?.valueOrNull()
            ?.let {
                it == GetGoogleFitConnectionStateUseCase.Result.TRACKER_CONNECTED ||
                    it == GetGoogleFitConnectionStateUseCase.Result.TRACKER_DISCONNECTED
            }
            ?: false
    }

    fun markGoogleFitAsShown() {
        // The launch is in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // A failure is logged and not rethrown, so marking never affects the screen.
            try {
                markGoogleFitAsShownUseCase.execute(EmptyParams)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /** Connects the tracker (Google Fit granted its scopes); the result goes to connectResult. */
    fun connect() {
        // Connect and disconnect share connectResult, so an observer sees the same Result<Unit>
        // type for both actions.
        launchLoadData(_connectResult, connectTrackerUseCase.executeFlow(EmptyParams, null))
    }

    /** Disconnects the tracker and revokes Google Fit; the result goes to connectResult. */
    fun disconnect() {
        launchLoadData(_connectResult, disconnectTrackerUseCase.executeFlow(EmptyParams, null))
    }

    /** Marks the Google Fit screen as shown and leaves it (the caller has its result). */
    fun markAsShown() {
        markGoogleFitAsShown()
        // Navigation does not wait for the launched marking coroutine to finish.
        navigateBack()
    }
}
