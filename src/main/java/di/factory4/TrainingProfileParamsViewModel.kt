/*
 * Backs the training profile screen with two LiveData streams. getProfile loads the profile
 * together with support data into result. parseProfile turns a Profile into a list of parameter
 * rows published on params. openTrainingsHistory navigates through the injected destination
 * provider. Both loaders hand their flow and target LiveData to the inherited launchLoadData.
 */
package di.factory4

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.trainings.di.GetProfileParamsUseCase
import app.trainings.ui.TrainingProfileParam
import app.trainings.ui.TrainingsProfileWithSupport
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.domain.GetTrainingProfileWithSupportUseCase
import app.media.metadata.InstanceHolder
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.presentation.profile.GetProfileFlow

class TrainingProfileParamsViewModel(
    val inDestinations: DefaultProvider,
    val getTrainingProfileWithSupportUseCase: GetTrainingProfileWithSupportUseCase,
    val parseProfileToProfileParamsUseCase: GetProfileParamsUseCase
) : BaseViewModel() {

    val mutableResult: MutableLiveData<Result2<TrainingsProfileWithSupport>> = MutableLiveData()

    /**
     * Exposes the very same instance as mutableResult, so observers of result see every value
     * written there.
     */
    val result: MutableLiveData<Result2<TrainingsProfileWithSupport>> = mutableResult

    val mutableParams: MutableLiveData<Result2<List<TrainingProfileParam>>> = MutableLiveData()

    /**
     * Same object as mutableParams, not a read-only copy.
     */
    val params: MutableLiveData<Result2<List<TrainingProfileParam>>> = mutableParams

    /** Loads the profile and the support address; a loaded profile is parsed into its rows. */
    fun getProfile() {
        // The wrapper receives this view model along with the use case flow.
        launchLoadData(mutableResult, GetProfileFlow(getTrainingProfileWithSupportUseCase.executeFlow(InstanceHolder), this))
    }

    /** The profile's rows (gender, goals, level, duration, birthday, height, weight). */
    fun parseProfile(profile: Profile) {
        // The profile is wrapped in the use case's Params before the flow starts.
        launchLoadData(mutableParams, parseProfileToProfileParamsUseCase.executeFlow(GetProfileParamsUseCase.Params(profile)))
    }

    /**
     * The destination comes from the injected DefaultProvider rather than being built here.
     */
    fun openTrainingsHistory() = navigate(inDestinations.openTrainingsHistory())
}
