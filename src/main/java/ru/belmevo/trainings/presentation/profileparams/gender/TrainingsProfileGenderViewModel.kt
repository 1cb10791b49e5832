/*
 * Mirrors the stored training profile's gender into a local input, records the user's choice, and
 * saves an edited profile through the edit use case. Stored profile emissions seed the gender
 * input; while editing is off, each new choice is written straight back to storage. In edit mode
 * the choice is held until onContinuePressed sends a copy of the shown profile. Every save result
 * is posted as an event, and each success also sends an analytics event.
 */
package ru.belmevo.trainings.presentation.profileparams.gender

import trainings.onboarding.TrainingOnboardingAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import analytics.events2.UserEditProfileEvent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.livedata.util.peek
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.state.ProfileHolder

class TrainingsProfileGenderViewModel(
    trainingsProfileStorage: ProfileHolder,
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    private val analyticViewModel: TrainingOnboardingAnalytics,
) : BaseViewModel() {

    private val profileUpdates = MutableLiveEvent<Result<Profile>>()

    val profileLiveData: LiveData<Profile> = trainingsProfileStorage.profile.filterNotNull().asLiveData().peek {
        // Runs only when a non-null profile is emitted and carries a gender; a profile without a
        // gender leaves the current choice unchanged.
        it.gender?.let(genderInput::setValue)
    }

    private val canEdit = MutableLiveData<Boolean>()
    val canEditLiveData: MutableLiveData<Boolean> = canEdit

    private val genderInput = MutableLiveData<Gender>()

    // Writes the chosen gender to the stored profile only when editing is explicitly off.
    val genderLiveData: LiveData<Gender> = genderInput.peek {
        // A canEdit that was never set is null, so it blocks this write just as true does.
        if (canEdit.value == false) {
            trainingsProfileStorage.updateProfile { profile -> profile.copy(gender = it) }
        }
    }

    val profileUpdatesLiveData: MutableLiveEvent<Result<Profile>> = profileUpdates

    fun updateProfile(profile: Profile) {
        viewModelScope.launch {
            // Every emitted result is posted, but the analytics event is sent only for successes.
            editTrainingProfileUseCase.executeFlow(profile)
                .map { result ->
                    if (result is Result.Success) {
                        analyticViewModel.trainingsAnalytic.dispatch(
                            UserEditProfileEvent(
                                gender = result.valueOrNull()?.gender,
                            )
                        )
                    }
                    result
                }
                .collect { profileUpdates.postValue(it) }
        }
    }

    /**
     * Whether the edit screen's save shows: in edit mode once a gender is chosen (the gender click of
     * presentation.verification.ActionClickListener reads it right after choosing one).
     */
    val isSaveButtonVisible: LiveData<Boolean>
        get() = MutableLiveData(canEdit.value == true && genderInput.value != null)

    fun setGenderFemale() {
        genderInput.value = Gender.FEMALE
    }

    fun setGenderMale() {
        genderInput.value = Gender.MALE
    }

    /** The edit screen's save: the shown profile with the chosen gender. */
    fun onContinuePressed() {
        // Does nothing until the profile LiveData holds a value.
        profileLiveData.value?.let { updateProfile(it.copy(gender = genderInput.value)) }
    }
}
