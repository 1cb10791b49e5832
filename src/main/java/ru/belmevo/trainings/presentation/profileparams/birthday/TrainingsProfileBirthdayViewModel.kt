package ru.belmevo.trainings.presentation.profileparams.birthday

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import java.time.LocalDate
import kotlinx.coroutines.flow.filterNotNull
import livedata.MutableLiveEvent
import app.livedata.util.peek
import trainings.onboarding.TrainingOnboardingAnalytics
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.state.ProfileHolder

class TrainingsProfileBirthdayViewModel(
    trainingsProfileStorage: ProfileHolder,
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics
) : BaseViewModel() {

    private val mutableEditMode = MutableLiveData<Boolean>()
    /**
     * Typed as MutableLiveData, so anyone holding this reference can set the edit mode too.
     */
    val editMode: MutableLiveData<Boolean> = mutableEditMode

    // Copies a stored birthday into the editable birthday state
    val profileLiveData = trainingsProfileStorage.profile
        .filterNotNull()
        .asLiveData()
        .peek { if (it.birthday != null) mutableBirthday.value = it.birthday }

    val mutableBirthday = MutableLiveData<LocalDate>()

    // Writes the chosen birthday back to the stored profile unless in edit mode
    val birthdayLiveData = mutableBirthday.peek {
        // A null value, before edit mode is ever set, also skips the write; it happens only once
        // edit mode is explicitly false.
        if (mutableEditMode.value == false) {
            // copy keeps every other stored profile field unchanged.
            trainingsProfileStorage.updateProfile { currentProfile ->
                currentProfile.copy(birthday = it)
            }
        }
    }

    private val mutableUpdateProfileEvent = MutableLiveEvent<Result<Profile>>()
    val updateProfileEvent: MutableLiveEvent<Result<Profile>> = mutableUpdateProfileEvent

    /** The edit screen's save: the shown profile with the chosen birthday. */
    fun saveBirthday() {
        val profile = profileLiveData.value ?: return
        mutableUpdateProfileEvent.launchLoadData(
            ProfileUpdateFlow(editTrainingProfileUseCase.executeFlow(profile.copy(birthday = mutableBirthday.value)), this)
        )
    }

}
