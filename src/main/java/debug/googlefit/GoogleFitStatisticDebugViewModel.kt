/*
 * Holds Google Fit debug statistics as LiveData of Result2<ActivityPeriod>; statistic is the same
 * object as mutableStatistic, so a value set on one is observed through the other.
 */
package debug.googlefit

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.statistic.model.ActivityPeriod
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.domain.GetGoogleFitStatisticDebugUseCase

internal class GoogleFitStatisticDebugViewModel(
    val getGoogleFitStatisticUseCase: GetGoogleFitStatisticDebugUseCase,
) : BaseViewModel() {

    val mutableStatistic = MutableLiveData<Result2<ActivityPeriod>>()
    val statistic = mutableStatistic
}
