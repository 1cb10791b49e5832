/*
 * Fetches the regular challenge levels by running GetRegularChallengeLevelsUseCase with
 * EmptyParams inside launchLoadData, called on _levels; observers read the outcome, wrapped in
 * Result2, from levels. Nothing is requested until loadLevels is called.
 */
package tracker.challenge

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import usecase.EmptyParams
import app.statistic.model.LevelWithStatus
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.tracker.domain.GetRegularChallengeLevelsUseCase

class ChallengeLevelsViewModel(
    private val getRegularChallengeLevelsUseCase: GetRegularChallengeLevelsUseCase
) : BaseViewModel() {

    private val _levels = MutableLiveData<Result2<List<LevelWithStatus>>>()
    val levels: MutableLiveData<Result2<List<LevelWithStatus>>> = _levels

    /** The character's levels, each passed, current or ahead of the user's level. */
    fun loadLevels() = _levels.launchLoadData { getRegularChallengeLevelsUseCase.execute(EmptyParams) }
}
