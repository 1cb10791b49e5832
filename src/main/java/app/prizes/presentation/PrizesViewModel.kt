/*
 * Gives the view the full prize list as LiveData of Result2, loaded through the inherited loader
 * from the use case flow.
 */
package app.prizes.presentation

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import prizes.GetAllPrizesUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.Prize
import usecase.EmptyParams

class PrizesViewModel(
    private val getAllPrizesUseCase: GetAllPrizesUseCase
) : BaseViewModel() {

    private val _prizesLiveData = MutableLiveData<Result2<List<Prize>>>()
    val prizesLiveData = _prizesLiveData

    /** Loads all the game's prizes. */
    fun getAllPrizes() {
        // Hands the backing LiveData and the flow from executeFlow, called with EmptyParams and
        // null, to the inherited launchLoadData.
        launchLoadData(_prizesLiveData, getAllPrizesUseCase.executeFlow(EmptyParams, null))
    }

}
