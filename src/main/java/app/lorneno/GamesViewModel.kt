package app.lorneno

import androidx.lifecycle.MutableLiveData as f0_2
import documents.GetDocumentRequestUseCase
import game.model.GameInfo
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.GameDocumentUrl
import ru.belmevo.game.domain.GetGamesHeaderInfoUseCase
import ru.belmevo.game.domain.GetGamesUseCase

class GamesViewModel(
    val getGamesUseCase: GetGamesUseCase,
    val getGamesHeaderInfoUseCase: GetGamesHeaderInfoUseCase,
    val getDocumentRequestUseCase: GetDocumentRequestUseCase,
    val outDestinations: GamesOutDestinations,
    val inDestinations: GamesInDestinations,
) : BaseViewModel() {

    val _headerState: f0_2<Result2<GetGamesHeaderInfoUseCase.GamesHeaderInfo>> = f0_2()
    /**
     * Aliases _headerState; both names refer to one object.
     */
    val _headerStateLive: f0_2<Result2<GetGamesHeaderInfoUseCase.GamesHeaderInfo>> = _headerState
    val _gamesState: f0_2<Result2<List<GameInfo>>> = f0_2()
    /**
     * Aliases _gamesState in the same way.
     */
    val _gamesStateLive: f0_2<Result2<List<GameInfo>>> = _gamesState

    /**
     * Stays null until TabsHeightUpdater sets it after layout.
     */
    var listTopOffset: Int? = null

    /**
     * Resolves the document URL to a request string first, then navigates with it and the won
     * flag.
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
