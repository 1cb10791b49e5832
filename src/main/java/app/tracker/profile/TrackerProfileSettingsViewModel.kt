/*
 * Holds the tracker profile settings screen state. loadData feeds the use case's flow into a
 * LiveData of Result2, and openChangeProfileDialog navigates to the change-profile dialog with the
 * chosen item.
 */
package app.tracker.profile

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase
import usecase.EmptyParams

class TrackerProfileSettingsViewModel(
    private val getTrackerProfileSettingsUseCase: GetTrackerProfileSettingsUseCase,
    val inDestinations: TrackerProfileDestinations,
) : BaseViewModel() {

    private val _state = MutableLiveData<Result2<GetTrackerProfileSettingsUseCase.TrackerProfileSettingsResult>>()
    /**
     * This is the same MutableLiveData object as _state, not a read-only LiveData view.
     */
    val state = _state

    /** Loads the tracker's connection and the tracker profile (the first load, a retry, a saved change). */
    fun loadData() {
        _state.launchLoadData(getTrackerProfileSettingsUseCase.executeFlow(EmptyParams))
    }

    /**
     * Builds a NavDirections whose arguments getter puts data into the Bundle only when navigation
     * reads it.
     */
    fun openChangeProfileDialog(data: ProfileItemData) {
        val action = ActionSettingsToChangeProfileDialog(data)
        navigate(NavigationCommand.ToDirection(action))
    }
}
