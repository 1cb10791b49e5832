/*
 * Holds the games screen's header and game list results and turns clicks into navigation. For a
 * document click, the request use case maps a GameDocumentUrl to a URL string, the out
 * destinations wrap that string and the won flag in a command, and the base class's navigate
 * receives the command.
 */
package app.lorneno

import androidx.lifecycle.MutableLiveData
import usecase.GetDocumentRequestUseCase
import destinations.InDestinations as GamesInDestinations
import game.model.Game as GameInfo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.GameDocumentUrl
import ru.belmevo.game.domain.GetGamesHeaderInfoUseCase
import ru.belmevo.game.domain.SetGameFinishedUseCase as GetGamesUseCase

class GamesViewModel(
    val setGameFinishedUseCase: GetGamesUseCase,
    val getGamesHeaderInfoUseCase: GetGamesHeaderInfoUseCase,
    val getDocumentRequestUseCase: GetDocumentRequestUseCase,
    val outDestinations: GamesOutDestinations,
    val inDestinations: GamesInDestinations,
) : BaseViewModel() {

    val headerInfoState: MutableLiveData<Result2<GetGamesHeaderInfoUseCase.GamesHeaderInfo>> = MutableLiveData()
    /**
     * Each pair of fields names the same LiveData object, so a value set through one is seen
     * through the other.
     */
    val headerInfoLiveData: MutableLiveData<Result2<GetGamesHeaderInfoUseCase.GamesHeaderInfo>> = headerInfoState
    val gamesState: MutableLiveData<Result2<List<GameInfo>>> = MutableLiveData()
    val gamesLiveData: MutableLiveData<Result2<List<GameInfo>>> = gamesState

    /**
     * TabsHeightUpdater sets this to the tabs' top margin; it stays null until that runner has
     * run.
     */
    var topInset: Int? = null

    /** The final game's "about" link. */
    fun onAdditionalInfoClick(command: NavigationCommand) = navigate(command)

    /** What the user's id in the game is for. */
    fun onUserIdClick() = openDocument(GameDocumentUrl.ABOUT_USER_ID_GAME, true)

    /** How to earn the game's energy. */
    fun onHowToEarnClick() = openDocument(GameDocumentUrl.HOW_TO_EARN_CURRENCY, true)

    /**
     * Both info clicks pass won = true, and the flag is forwarded unchanged to the destination
     * builder.
     */
    fun openDocument(url: GameDocumentUrl, won: Boolean) {
        navigate(
            outDestinations.buildGameDestination(
                getDocumentRequestUseCase(GetDocumentRequestUseCase.DocumentParams(url)),
                won
            )
        )
    }
}
