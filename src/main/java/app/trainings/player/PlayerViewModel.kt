/*
 * Exposes a player screen's training data, delay events, parameter lists and progress reporting to
 * the fragment as LiveData. loadTraining must run first for performDelay and getVideoTitle to see
 * loaded data; before that they fall back to a duration of 1000 and an empty string. Progress is
 * sent only while playback is stopped, as the span from the last saved second to the current one.
 * lastSavedSecond only moves forward, so the spans sent never overlap.
 */
package app.trainings.player

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import kotlinx.coroutines.Job as ApiCatalogGuide
import app.result.Result2
import app.trainings.di.BookTrainingSessionUseCase
import app.trainings.di.GetTrainingByIdUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgress
import ru.belmevo.trainings.domain.PerformTrainingDelayUseCase

class PlayerViewModel(
  private val getTrainingUseCase: GetTrainingByIdUseCase,
  private val updateTrainingProgressUseCase: BookTrainingSessionUseCase,
  private val performTrainingDelayUseCase: PerformTrainingDelayUseCase,
  val inDestinations: Listing,
  val playerAnalyticViewModel: PlayerAnalyticState
) : BaseViewModel() {

  private val trainingDataMutable = MutableLiveData<Result2<TrainingData>>()
  val trainingData = trainingDataMutable

  private val delayEventMutable = MutableLiveEvent<Result2<Unit>>()
  val delayEvent = delayEventMutable

  private val progressMutable = MutableLiveData<Result2<TrainingProgress>>()

  private val playerParamsMutable = MutableLiveData<List<PlayerParam>>()
  val playerParams = playerParamsMutable

  private val selectionParamsMutable = MutableLiveData<List<PlayerParam>>()
  val selectionParams = selectionParamsMutable

  var isFirstLaunch = true

  private var timerDisposable: ApiCatalogGuide? = null
  private var progressDisposable: ApiCatalogGuide? = null

  private var playbackPositionSec = 0L
  private var lastSavedSecond = 0L
  private var wasPaused = false

  companion object {
    @JvmStatic
    fun getVideoTitle(viewModel: PlayerViewModel): String =
      viewModel.trainingDataMutable.value
        ?.valueOrNull()
        ?.details
        ?.video
        ?.hlsLink ?: ""
  }

  fun loadTraining(trainingId: String) {
    val param = GetTrainingByIdUseCase.Param(trainingId)
    launchLoadData(trainingDataMutable, getTrainingUseCase.executeFlow(param, null))
  }

  fun performDelay(isPlaying: Boolean) {
    if (isPlaying) {
      // Falls back to 1000 when no training data has been loaded yet.
      val duration = trainingDataMutable.value
        ?.valueOrNull()
        ?.training?.duration ?: 1000
      val params = PerformTrainingDelayUseCase.Params(duration)
      launchLoadData(delayEventMutable, performTrainingDelayUseCase.executeFlow(params, null))
    }
  }

  fun updateTrainingProgress(
    trainingId: String,
    playbackPosition: Long?,
    isVideoPlaying: Boolean,
    sessionId: String
  ) {
    // Playback position is given in milliseconds
    val seconds: Long = (playbackPosition ?: 0L) / 1000
    // For example, with 30 s last saved and a pause at 45 500 ms, seconds is 45, so the span 30–45
    // is sent and 45 becomes the start of the next span. Seeking back to 20 s then sends nothing,
    // because 20 is not beyond 30.
    if (!isVideoPlaying && lastSavedSecond.toInt() < seconds.toInt()) {
      val params = BookTrainingSessionUseCase.Params(
        trainingId = trainingId,
        startTime = lastSavedSecond.toInt(),
        endTime = seconds.toInt(),
        sessionId = sessionId
      )

      launchLoadData(progressMutable, updateTrainingProgressUseCase.executeFlow(params, null))
      lastSavedSecond = seconds
    }
    // Updated on every call, whether or not a span was sent.
    playbackPositionSec = seconds
  }
}
