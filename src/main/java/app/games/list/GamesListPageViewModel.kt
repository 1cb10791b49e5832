/*
 * Holds the finished-games list for the games page as LiveData of Result2. loadGames asks the use
 * case's flow for finished games, and launchLoadData feeds the results into that LiveData.
 */
package app.games.list

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import game.model.Game as GameInfo
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.SetGameFinishedUseCase

class GamesListPageViewModel(private val getGamesUseCase: SetGameFinishedUseCase) : BaseViewModel() {

	private val _gamesState = MutableLiveData<Result2<List<GameInfo>>>()
	val games: MutableLiveData<Result2<List<GameInfo>>> = _gamesState

	/** The finished games. */
	fun loadGames() {
		_gamesState.launchLoadData(getGamesUseCase.executeFlow(SetGameFinishedUseCase.Params(isFinished = true)))
	}
}
