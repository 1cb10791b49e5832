/*
 * Backs the favorite trainings screen. It exposes training and compilation results as read-only
 * LiveData views over mutable holders and mirrors the favorites storage flow as LiveData. When a
 * training is opened, it records an analytics view and then navigates by the training's id.
 */
package app.bindings2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.result.Result2
import app.trainings.di.FavoriteTrainingsListUseCase
import app.trainings.di.GetTrainingsRecommendationsUseCase
import app.trainings.ui.TrainingCompilation
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel

internal class FavoriteTrainingsViewModel(
	internal val favoriteTrainingsUseCase: GetFavoriteTrainingsUseCase,
	val recommendedTrainingCompilationsUseCase: GetTrainingsRecommendationsUseCase,
	val updateFavoriteTrainingsUseCase: FavoriteTrainingsListUseCase,
	//router
	private val inDestinations: FavoriteTrainingsDestinations,
	//analytic
	val catalogAnalyticViewModel: CatalogAnalyticViewModel,
	favoriteTrainingsStorage: FavoriteTrainingsStorage
) : BaseViewModel() {

	/**
	 * Values are written through this mutable holder; observers use trainings, which is the same
	 * object typed as LiveData.
	 */
	val trainingsLiveData = MutableLiveData<Result2<List<Training>>>()
	val trainings: LiveData<Result2<List<Training>>> = trainingsLiveData

	val compilationsLiveData = MutableLiveData<Result2<List<TrainingCompilation>>>()
	val compilations: LiveData<Result2<List<TrainingCompilation>>> = compilationsLiveData

	/**
	 * Converted from the storage's flow; asLiveData collects only while the LiveData has active
	 * observers.
	 */
	val favoriteTrainings = favoriteTrainingsStorage.observableFavorites.asLiveData()

	fun openTraining(training: Training) {
		with(training) {
			catalogAnalyticViewModel.trackTrainingView(this)
			return navigate(inDestinations.openTraining(trainingId))
		}
	}
}
