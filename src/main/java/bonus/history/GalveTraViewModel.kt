/*
 * Keeps the requested date range and the bonus history loaded for it, exposing both as LiveData.
 */
package bonus.history

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import bonus.BonusHistoryItem2
import java.time.LocalDate
import profile.signup.GalveTraUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class GalveTraViewModel(
    private val getGalveTraUseCase: GalveTraUseCase
) : BaseViewModel() {

    private val periodData = MutableLiveData<GalveTraPeriod>()
    val period: MutableLiveData<GalveTraPeriod> = periodData

    private val historyData = MutableLiveData<Result2<List<BonusHistoryItem2>>>()
    val history: MutableLiveData<Result2<List<BonusHistoryItem2>>> = historyData

    fun loadHistory(startDate: LocalDate, endDate: LocalDate) {
        // The period is set synchronously before the load is launched, so period observers get the
        // new range first; the same dates then go into the use case's DateRangeParams.
        periodData.value = GalveTraPeriod(startDate, endDate)
        launchLoadData(historyData, getGalveTraUseCase.executeFlow(GalveTraUseCase.DateRangeParams(startDate, endDate), null))
    }
}
