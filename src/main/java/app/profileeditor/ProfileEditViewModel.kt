package app.profileeditor

import androidx.lifecycle.MutableLiveData
import app.analytics6.EventTracker
import app.result.Result2
import app.statistic.domain.SaveProfileUseCase
import app.statistic.domain.ValidateProfileUseCase
import app.statistic.model.Profile2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.data.model.ProfileItemData

internal class ProfileEditViewModel(
    private val analyticTracker: EventTracker,
    private val changeProfileUseCase: SaveProfileUseCase,
    private val validateProfileDataUseCase: ValidateProfileUseCase
) : BaseViewModel() {

    private val mutableState = MutableLiveData<Result2<Profile2>>()
    /**
     * The public property is the mutable LiveData itself, so callers can also change its value.
     */
    val state: MutableLiveData<Result2<Profile2>> = mutableState

    private val mutableEvents = MutableLiveEvent<Result2<ValidateProfileUseCase.ProfileValidation>>()
    /**
     * events is also exposed as its mutable type.
     */
    val events: MutableLiveEvent<Result2<ValidateProfileUseCase.ProfileValidation>> = mutableEvents

    var needsRefresh: Boolean = false

    /**
     * Submission only validates the profile, and the result goes to events; changeProfileUseCase
     * is not called here.
     */
    fun onProfileDataSubmitted(profile: ProfileItemData) {
        val params = ValidateProfileUseCase.ProfileItemParams(profile)
        mutableEvents.launchLoadData(validateProfileDataUseCase.executeFlow(params))
    }

}
