/*
 * Screen state for choosing training duration: exposes the stored profile as LiveData, holds the
 * selected duration tags, and writes them into the shared ProfileHolder when not in edit mode.
 */
package ru.belmevo.trainings.presentation.profileparams.duration

import trainings.onboarding.TrainingOnboardingAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.filterNotNull
import app.livedata.util.peek
import livedata.MutableLiveEvent
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.domain.EditTrainingProfileUseCase
import trainings.state.ProfileHolder

/**
 * analyticViewModel is public because TrainingsProfileDurationMapCollector calls its sendEvents
 * directly.
 */
class TrainingsProfileDurationViewModel(
    trainingsProfileStorage: ProfileHolder,
    editTrainingProfileUseCase: EditTrainingProfileUseCase,
    val analyticViewModel: TrainingOnboardingAnalytics,
) : BaseViewModel() {

    private val editProfileUseCase = editTrainingProfileUseCase

    private val profileStorage = trainingsProfileStorage

    /**
     * filterNotNull drops null profiles, so observers only ever receive a loaded profile.
     */
    val profileLiveData = trainingsProfileStorage.profile.filterNotNull().asLiveData()

    private val isEditableState = MutableLiveData<Boolean>()

    /**
     * Exposes the same mutable instance, so outside code can set the edit flag.
     */
    val isEditableView = isEditableState

    /**
     * The peek callback stores tags only when the edit flag is explicitly false; while it is unset
     * (null) or true, nothing is written.
     */
    val durationTags = MutableLiveData<List<TrainingsTag>>()

    // Outside of edit mode, selected duration tags are written straight into the stored profile
    val durationTagsLiveData = durationTags.peek { tags ->
        if (isEditableState.value == false) profileStorage.updateProfile {
            it.applyDurationTags(
                tags = tags,
            )
        }
    }

    private val profileUpdates = MutableLiveEvent<Result<Profile>>()

    val profileUpdatesLive = profileUpdates

    /**
     * Replaces the tags of every DURATION group and keeps all other groups; with groups [X,
     * DURATION, DURATION], both DURATION groups get the new tags.
     */
    private fun Profile.applyDurationTags(tags: List<TrainingsTag>): Profile {
        val newGroups = trainingsTagsGroups.map {
            if (it.type == TrainingsTagsGroupType.DURATION) {
                it.copy(
                    tags = tags,
                )
            } else it
        }
        // copy returns a new Profile, so the caller must use the returned value.
        return copy(trainingsTagsGroups = newGroups)
    }
}
