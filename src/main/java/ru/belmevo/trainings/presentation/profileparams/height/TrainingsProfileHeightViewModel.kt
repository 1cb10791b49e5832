/*
 * Keeps a height value in step with the shared profile holder. The holder's profile height seeds
 * heightLiveState, and while the edit-mode flag is false each height placed there is written back
 * into the holder. Validation and profile saving run as use-case flows whose results go to event
 * holders, and canProceed reads the latest validation result.
 */
package ru.belmevo.trainings.presentation.profileparams.height

import trainings.onboarding.TrainingOnboardingAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.livedata.util.peek
import kotlinx.coroutines.flow.filterNotNull
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.state.ProfileHolder
import app.trainings.di.HeightValidationUseCase
import app.trainings.ui.ValidateHeightResult

class TrainingsProfileHeightViewModel(
    val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    val validateProfileHeightUseCase: HeightValidationUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics,
    trainingsProfileStorage: ProfileHolder
) : BaseViewModel() {

    /**
     * Null profiles are dropped before conversion, so the block below only sees real profiles; a
     * profile without a height leaves heightLiveState untouched.
     */
    val profileLiveData =
        trainingsProfileStorage.profile.filterNotNull().asLiveData().peek {
            it.height?.let { heightLiveState.value = it }
        }

    /**
     * editMode exposes this same object, so callers set the flag through it; until then it is
     * null, which heightValidation and canProceed treat differently from false.
     */
    val mutableEditMode = MutableLiveData<Boolean>()
    val editMode: MutableLiveData<Boolean> = mutableEditMode
    val heightLiveState = MutableLiveData<Int>()
    /**
     * Writes back only when the edit-mode flag is exactly false; an unset (null) flag skips the write.
     */
    val heightValidation = heightLiveState.peek { height ->
        if (mutableEditMode.value == false) {
            trainingsProfileStorage.updateProfile { profile -> profile.copy(height = height) }
        }
    }
    val updateProfileEventLive = MutableLiveEvent<Result<Profile>>()
    val updateProfileEvent: MutableLiveEvent<Result<Profile>> = updateProfileEventLive
    val validationEventLive = MutableLiveEvent<Result<ValidateHeightResult>>()
    val validationEvent: MutableLiveEvent<Result<ValidateHeightResult>> = validationEventLive

    fun validateHeight(height: Int) {
        validationEventLive.launchLoadData(validateProfileHeightUseCase.executeFlow(HeightValidationUseCase.Params(height)))
    }

    fun updateProfile(profile: Profile) {
        // Wrapping the use-case flow lets each successful save report the new height to analytics
        // before the result is passed on.
        updateProfileEventLive.launchLoadData(UpdateProfileFlow(editTrainingProfileUseCase.executeFlow(profile), this))
    }

    // Only a failed validation blocks proceeding, except a zero height while the edit-mode flag is false.
    fun canProceed(): Boolean {
        // Example: an invalid result with height 0 and the flag false gives true && false, so this
        // returns true; the same result with the flag null blocks; no validation result yet also
        // returns true.
        return !(validationEvent.value?.valueOrNull?.let {
            !it.isValid && (it.height != 0 || mutableEditMode.value != false)
        } ?: false)
    }
}
