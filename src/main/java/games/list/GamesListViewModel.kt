package games.list

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.filter
import bday2.Game
import app.result.Result2 as Result
import ru.belmevo.bday.domain.SetQuizFinishedUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

public class GamesListViewModel(
  private val getGamesUseCase: SetQuizFinishedUseCase,
) : BaseViewModel() {
  private val mutableGames = MutableLiveData<Result<List<Game>>>()
  public val games = mutableGames

  /** The finished games (the inactive tab's own list); with [skipLoading] the loading state is not shown. */
  public fun loadGames(skipLoading: Boolean) {
    mutableGames.launchLoadData(getGamesUseCase.executeFlow(SetQuizFinishedUseCase.Params(isFinished = true))
      .filter { !skipLoading || it !is Result.Loading })
  }
}
