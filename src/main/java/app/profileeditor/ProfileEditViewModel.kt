/*
 * Validates profile edits and closes the edit screen. A submitted item is wrapped in validation
 * params, and the use case's flow is passed to launchLoadData on the events stream, so results
 * arrive as one-shot events. sendValidate first picks which single field of a Profile2 to submit.
 */
package app.profileeditor

import androidx.lifecycle.MutableLiveData
import app.analytics6.ViewActionBatch as EventTracker
import app.result.Result2
import app.statistic.domain.SaveProfileUseCase
import app.statistic.domain.ValidateProfileUseCase
import app.statistic.model.Profile2
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData

internal class ProfileEditViewModel(
    val analyticTracker: EventTracker,
    val changeProfileUseCase: SaveProfileUseCase,
    private val validateProfileDataUseCase: ValidateProfileUseCase
) : BaseViewModel() {

    val mutableState = MutableLiveData<Result2<Profile2>>()
    val state: MutableLiveData<Result2<Profile2>> = mutableState

    private val mutableEvents = MutableLiveEvent<Result2<ValidateProfileUseCase.Result>>()
    val events: MutableLiveEvent<Result2<ValidateProfileUseCase.Result>> = mutableEvents

    var needsRefresh: Boolean = false

    fun onProfileDataSubmitted(profile: ProfileItemData) {
        val params = ValidateProfileUseCase.Params(profile)
        mutableEvents.launchLoadData(validateProfileDataUseCase.executeFlow(params))
    }

    /** The one value the edit sheet submits (height, weight or shoe size), validated as its data type. */
    fun sendValidate(profile: Profile2) = onProfileDataSubmitted(
        when {
            // Height wins whenever it is set, then weight. A profile with both height and weight
            // set is validated as HEIGHT_DATA_TYPE only. If neither is set, shoeSize is sent even
            // when it is null as well.
            profile.height != null -> ProfileItemData(profile.height, ProfileDataType.HEIGHT_DATA_TYPE)
            profile.weight != null -> ProfileItemData(profile.weight, ProfileDataType.WEIGHT_DATA_TYPE)
            else -> ProfileItemData(profile.shoeSize, ProfileDataType.SHOE_SIZE_DATA_TYPE)
        }
    )

    /** Closes the sheet once the change is saved. */
    fun finish() = navigateBack()

}
