package ru.belmevo.trainings.presentation.profileparams.goal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.filterNotNull
import livedata.MutableLiveEvent
import app.livedata.util.peek
import trainings.onboarding.TrainingOnboardingAnalytics
import trainings.state.ProfileHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase

class TrainingsProfileGoalViewModel(
    trainingsProfileStorage: ProfileHolder,
    private val editTrainingProfileUseCase: EditTrainingProfileUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics
) : BaseViewModel() {

    /**
     * filterNotNull keeps nulls out, so observers get nothing until a profile exists.
     */
    val profileLiveData = trainingsProfileStorage.profile.filterNotNull().asLiveData()

    private val mutableEditMode = MutableLiveData<Boolean>()
    val editMode = mutableEditMode

    val mutableGoalTags = MutableLiveData<List<TrainingsTag>>()

    // Writes the chosen goal tags into the stored profile while not in edit mode.
    val goalTagsLiveData = mutableGoalTags.peek { goalTags ->
        if (mutableEditMode.value == false) {
            // An edit-mode value that was never set is null, not false, so tags chosen before the
            // mode is first set are not stored.
            trainingsProfileStorage.updateProfile { profile ->
                applyGoalTags(profile, goalTags)
            }
        }
    }

    private val mutableProfileResult = MutableLiveEvent<Result2<Profile>>()
    val profileResult = mutableProfileResult

    /** The edit screen's save: the shown profile with the chosen goals. */
    fun updateProfile() {
        val profile = profileLiveData.value ?: return
        mutableProfileResult.launchLoadData(
            GoalProfileResultFlow(editTrainingProfileUseCase.executeFlow(applyGoalTags(profile, mutableGoalTags.value.orEmpty())), this)
        )
    }

    /**
     * Every GOAL group gets the same new tag list; other groups and their order stay as they were.
     * If the profile has no GOAL group, the tags are dropped.
     */
    private fun applyGoalTags(profile: Profile, goalTags: List<TrainingsTag>): Profile {
        val tagsGroups = profile.trainingsTagsGroups.map {
            when (it.type) {
                TrainingsTagsGroupType.GOAL -> it.copy(tags = goalTags)
                else -> it
            }
        }
        return profile.copy(trainingsTagsGroups = tagsGroups)
    }
}
