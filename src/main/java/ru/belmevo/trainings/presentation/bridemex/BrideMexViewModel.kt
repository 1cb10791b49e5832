/*
 * Loads favourite trainings and toggles a training's favourite flag, reporting progress through
 * live events. trainingStates turns the storage's removed-favourite events into per-training
 * states and reads the current favourite flag from the holder's storage. A favourite click picks
 * remove or add from the clicked state. It then runs that action inside a flow that first emits an
 * in-progress state, then the state re-read from storage, or a failure carrying the pre-click
 * flag. Each event the flow emits is posted to operationEvents.
 */
package ru.belmevo.trainings.presentation.bridemex

import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import bridemex.ContextHolder
import app.result.Result2 as Resource
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.memory.FavoriteTrainingsStorage
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.domain.AddTrainingToFavoritesUseCase
import ru.belmevo.trainings.domain.GetFavoriteTrainingsUseCase
import ru.belmevo.trainings.domain.RemoveTrainingFromFavoritesUseCase
import trainings.state.FavoriteTrainingsHolder

internal class BrideMexViewModel(
    internal val favoriteTrainingsStorage: FavoriteTrainingsStorage,
    private val addTrainingToFavoritesUseCase: AddTrainingToFavoritesUseCase,
    private val removeTrainingFromFavoritesUseCase: RemoveTrainingFromFavoritesUseCase,
    internal val inDestinations: ContextHolder,
    private val trainingStatesHelper: FavoriteTrainingsHolder,
    private val getFavoriteTrainingsUseCase: GetFavoriteTrainingsUseCase
) : BaseViewModel() {

    private val operationEventsChannel = MutableLiveEvent<BrideMexEvent>()
    val operationEvents = operationEventsChannel

    private val successEventsChannel = MutableLiveEvent<Unit>()
    val successEvents = successEventsChannel

    private val trainingsState = MutableLiveData<Resource<List<Training>>>()

    val errorEvents = MutableLiveEvent<BrideMexEvent>()

    /**
     * Each non-null element becomes a TrainingState with inProgress false and isFavorite taken
     * from storage when the element arrives, not from the event itself; null elements are dropped.
     */
    val trainingStates = combine(favoriteTrainingsStorage.removedFavoriteEvents) { results ->
        results.mapNotNull { result ->
            result?.let { training ->
                TrainingState(
                    trainingId = training.training.trainingId,
                    favoriteState = FavoriteState(
                        inProgress = false,
                        isFavorite = trainingStatesHelper.favoriteTrainingsStorage.isFavorite(training.training.trainingId)
                    )
                )
            }
        }
    }.asLiveData()

    /** Loads the user's favourite trainings (the storage publishes them to the lists). */
    fun getFavoriteTrainings() {
        trainingsState.launchLoadData { getFavoriteTrainingsUseCase.execute(InstanceHolder) }
    }

    fun onFavoriteClick(trainingState: TrainingState, training: Training) {
        viewModelScope.launch {
            // The branch trusts the clicked state rather than storage: a favourite is removed,
            // anything else is added. The success event is posted only on add, and only after the
            // add call returns without throwing.
            if (trainingState.favoriteState.isFavorite)
                launchTrainingOperation(trainingState) {
                    removeTrainingFromFavoritesUseCase.execute(RemoveTrainingFromFavoritesUseCase.Params(training))
                }
            else
                launchTrainingOperation(trainingState) {
                    addTrainingToFavoritesUseCase.execute(AddTrainingToFavoritesUseCase.Params(training))
                    successEventsChannel.value = Unit
                }
        }
    }

    private fun launchTrainingOperation(
        argTrainingState: TrainingState,
        actionBlock: suspend () -> Any?
    ) {
        // The flow is collected on viewModelScope, so it stops when the ViewModel is cleared.
        // Every event, including Failure, goes to operationEvents rather than errorEvents.
        viewModelScope.launch {
            processTrainingOperation(argTrainingState, actionBlock).collect { event ->
                operationEventsChannel.value = event
            }
        }
    }

    // Emits the in-progress state, runs the action, then emits the refreshed state or a failure.
    private fun processTrainingOperation(
        argTrainingState: TrainingState,
        actionBlock: suspend () -> Any?
    ) = flow<BrideMexEvent> {
        try {
            var eventTrainingState = argTrainingState.copy(
                favoriteState = FavoriteState(
                    inProgress = true, isFavorite = argTrainingState.favoriteState.isFavorite
                )
            )
            // This in-progress event is posted before the action runs, so the UI can show a
            // spinner while the action is pending.
            emit(BrideMexEvent.Emit(eventTrainingState))
            actionBlock()
            // The favourite flag is re-read from storage after the action, while inProgress stays
            // true; the next copy then clears it. For example, removing a favourite emits (true,
            // true) first and then (false, false) if storage no longer lists it.
            eventTrainingState = eventTrainingState.copy(
                favoriteState = FavoriteState(
                    inProgress = eventTrainingState.favoriteState.inProgress,
                    isFavorite = trainingStatesHelper.favoriteTrainingsStorage.isFavorite(eventTrainingState.trainingId)
                )
            )
            eventTrainingState = eventTrainingState.copy(
                favoriteState = FavoriteState(inProgress = false, isFavorite = eventTrainingState.favoriteState.isFavorite)
            )
            emit(BrideMexEvent.Emit(eventTrainingState))
        } catch (t: Throwable) {
            // Any throwable from the action or from the storage read lands here. The event
            // restores the pre-click flag with progress cleared, so the UI rolls back.
            emit(
                BrideMexEvent.Failure(
                    argTrainingState.copy(
                        favoriteState = FavoriteState(inProgress = false, isFavorite = argTrainingState.favoriteState.isFavorite)
                    ),
                    throwable = t
                )
            )
        }
    }
}
