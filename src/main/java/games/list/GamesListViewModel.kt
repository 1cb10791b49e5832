package games.list

import androidx.lifecycle.MutableLiveData
import bday2.Game
import app.result.Result2 as Result
import ru.belmevo.bday.domain.SetQuizFinishedUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

public class GamesListViewModel(
  private val getGamesUseCase: SetQuizFinishedUseCase,
) : BaseViewModel() {
  private val mutableGames = MutableLiveData<Result<List<Game>>>()
  public val games = mutableGames

}
