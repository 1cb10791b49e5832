/*
 * Holds profile screen state in a MutableLiveEvent of AuthStateChangedEvent values; state is the
 * same object as mutableState, so anything set through either reaches the same observers.
 */
package profile.navigation

import app.events4.EventEmitter
import livedata.MutableLiveEvent
import ru.belmevo.profile.api.data.model.AuthStateChangedEvent as ProfileViewState
import app.storage4.PreferencesStorages
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ProfileViewModel(
    val preferencesStorage: PreferencesStorages,
    val eventBus: EventEmitter
) : BaseViewModel() {

    val mutableState: MutableLiveEvent<ProfileViewState> =
        MutableLiveEvent()

    val state: MutableLiveEvent<ProfileViewState> = mutableState
}
