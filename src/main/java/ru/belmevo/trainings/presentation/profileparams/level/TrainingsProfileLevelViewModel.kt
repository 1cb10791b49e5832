package ru.belmevo.trainings.presentation.profileparams.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.livedata.util.peek
import app.result.Result2 as Result
import livedata.MutableLiveEvent
import kotlinx.coroutines.flow.filterNotNull
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.onboarding.TrainingOnboardingAnalytics
import trainings.state.ProfileHolder

internal class TrainingsProfileLevelViewModel(
    trainingsProfileStorage: ProfileHolder,
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics,
) : BaseViewModel() {

    /**
     * Null profiles are dropped, so observers only ever see a loaded profile.
     */
    val profileLiveData = trainingsProfileStorage.profile.filterNotNull().asLiveData()

    private val _editMode = MutableLiveData<Boolean>()
    val editMode = _editMode
    val selectedTags = MutableLiveData<List<TrainingsTag>>()
    /**
     * Tag changes are written back to the shared profile only while the edit-mode flag is explicitly
     * false; a flag never set (null) also skips the write.
     */
    val levelTagsLiveData = selectedTags.peek {
        if (_editMode.value == false) {
            trainingsProfileStorage.updateProfile { profile -> profile.withLevelTags(it) }
        }
    }

    /**
     * One-shot events carrying the outcome of a profile update, whether success or failure.
     */
    private val _profileUpdates = MutableLiveEvent<Result<Profile>>()
    val profileUpdates = _profileUpdates

    fun setEditMode(isEditMode: Boolean) {
        _editMode.value = isEditMode
    }

    /** The edit screen's save: the shown profile with the chosen level. */
    fun saveProfile() {
        val profile = profileLiveData.value ?: return
        _profileUpdates.launchLoadData(
            ProfileLevelFlow(editTrainingProfileUseCase.executeFlow(profile.withLevelTags(selectedTags.value.orEmpty())), this)
        )
    }

    // Replaces the tags of the fitness level group, other groups stay unchanged
    fun Profile.withLevelTags(tags: List<TrainingsTag>): Profile = copy(
        trainingsTagsGroups = trainingsTagsGroups.map { group ->
            if (group.type == TrainingsTagsGroupType.FITNESS_LEVEL) group.copy(tags = tags) else group
        }
    )
}
