/*
 * Holds the bonus short info load result: loadBonusesFromServer passes the use case's flow, built
 * with default Params, to launchLoadData on the private live data.
 */
package app.ui.bonuses

import androidx.lifecycle.MutableLiveData
import bonus.BonusShortInfo
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase

class BonusesCardViewModel(private val getBonusShortInfoFromApiUseCase: GetBonusShortInfoFromApiUseCase) :
    BaseViewModel() {

    private val mutableBonusInfo = MutableLiveData<LoadResult<BonusShortInfo>>()
    /**
     * Same instance as the private field, so observers see the values launchLoadData posts.
     */
    val bonusInfo: MutableLiveData<LoadResult<BonusShortInfo>> = mutableBonusInfo

    /** Loads the bonus short info from the network (GetBonusShortInfoFromApiUseCase stores it). */
    fun loadBonusesFromServer() {
        mutableBonusInfo.launchLoadData(getBonusShortInfoFromApiUseCase.executeFlow(GetBonusShortInfoFromApiUseCase.Params()))
    }
}
