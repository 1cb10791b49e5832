/*
 * Holds the games screen's live data for the user id and the games list, and turns a tap on the
 * user id into navigation. The document use case converts the user-id document entry to a URL,
 * outDestinations wraps it in a route command, and navigate receives that command.
 */
package app.di.factories

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import bday.usecase.BdayDocumentUrls
import destinations.InDestinations as AltPotentialOrders
import ru.belmevo.bday.data.model.BdayDocumentUrl
import bday2.Game
import ru.belmevo.bday.domain.GetUserIdUseCase
import ru.belmevo.bday.domain.SetQuizFinishedUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class GamesViewModel(
    val getGamesUseCase : SetQuizFinishedUseCase,
    val getUserIdUseCase : GetUserIdUseCase,
    val getDocumentRequestUseCase : BdayDocumentUrls,
    val outDestinations: OutDestinations,
    val inDestinations: AltPotentialOrders
) : BaseViewModel() {

    val userIdResult = MutableLiveData<Result2<GetUserIdUseCase.UserIdResult>>()
    /**
     * userId is the same MutableLiveData object as userIdResult, not a read-only view, and
     * documents likewise equals documentsResult.
     */
    val userId = userIdResult


    val documentsResult = MutableLiveData<Result2<List<Game>>>()
    val documents = documentsResult

    /** What the user's id in the campaign is for (its document). */
    fun onUserIdClick() = navigate(outDestinations.buildRoute(
        getDocumentRequestUseCase.convertDocumentUrl(BdayDocumentUrls.Params(BdayDocumentUrl.ABOUT_USER_ID))))
}
