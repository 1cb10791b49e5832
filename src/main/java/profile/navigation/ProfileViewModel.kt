package profile.navigation

import app.events4.EventEmitter
import livedata.MutableLiveEvent
import profilemodel.ProfileViewState
import app.storage4.PreferencesStorages
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ProfileViewModel(
    private val preferencesStorage: PreferencesStorages,
    private val eventBus: EventEmitter
) : BaseViewModel() {

    private val mutableState: MutableLiveEvent<ProfileViewState> =
        MutableLiveEvent()

    /**
     * state and mutableState are one object, so a value posted through either reaches all
     * observers.
     */
    val state: MutableLiveEvent<ProfileViewState> = mutableState
}
