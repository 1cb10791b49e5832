/*
 * Holds the challenge statistic result for the dialog as LiveData, and starts loading it through
 * the use case flow for a given challenge id.
 */
package challenge.statistic

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.statistic.domain.GetChallengeResultUseCase
import app.statistic.model.ChallengeStatisticItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class ChallengeStatisticViewModel(
    private val getChallengeStatisticUseCase: GetChallengeResultUseCase
) : BaseViewModel() {

    private val _statistic = MutableLiveData<Result2<List<ChallengeStatisticItem>>>()
    /**
     * The same object as _statistic, so values set through _statistic reach observers of this
     * property.
     */
    val statistic: MutableLiveData<Result2<List<ChallengeStatisticItem>>> = _statistic

    /** Loads the days' values of the challenge [id] (the first load and a retry). */
    fun loadStatistic(id: Long) {
        // Each call builds fresh Params for the id and hands the resulting flow to launchLoadData.
        _statistic.launchLoadData(getChallengeStatisticUseCase.executeFlow(GetChallengeResultUseCase.Params(id)))
    }
}
