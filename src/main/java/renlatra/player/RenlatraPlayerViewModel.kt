/*
 * Holds the player screen's state for episode loading and player delay. Each value is a mutable
 * live data paired with a read-only view of the same object for observers. The screen, its media
 * callback and the service connection reach the use cases and live data through this model
 * directly.
 */
package renlatra.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.renlatra.usecase.GetCyreliaUseCase
import app.result.Result2 as Result
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.domain.PlayerDelayUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class RenlatraPlayerViewModel(
    val getAudioEpisodeByIdUseCase: GetCyreliaUseCase,
    val playerDelayUseCase: PlayerDelayUseCase,
    val analyticViewModel: RenlatraAnalyticViewModel,
    val inDestinations: CompareList,
) : BaseViewModel() {
    val audioEpisodeLiveData: MutableLiveData<Result<AudioEpisode>> = MutableLiveData()
    /**
     * The view is the same instance typed as LiveData, so it reflects every write to the mutable
     * field.
     */
    val audioEpisodeLiveDataView: LiveData<Result<AudioEpisode>> = audioEpisodeLiveData

    /**
     * A plain field rather than live data, so changes to it are not observed.
     */
    var playbackStarted: Boolean = false
    val playerDelayLiveData: MutableLiveData<Result<Long>> = MutableLiveData()
    val playerDelayLiveDataView: LiveData<Result<Long>> = playerDelayLiveData

    /** Loads the episode by id (the retry of the player screen), as the service connection does. */
    fun loadEpisodeData(trackId: String) =
        launchLoadData(audioEpisodeLiveData, getAudioEpisodeByIdUseCase.executeFlow(GetCyreliaUseCase.Params(trackId), null))
}
