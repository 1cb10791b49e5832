package animation.debug

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.domain.CacheAnimationsUseCase

class CacheAnimationsViewModel(
    private val cacheAnimationsUseCase: CacheAnimationsUseCase
) : BaseViewModel() {

    private val mutableResult = MutableLiveData<Result2<CacheAnimationsUseCase.Result>>()
    /**
     * Both names refer to the same instance, so values set on mutableResult reach observers of
     * result.
     */
    val result: MutableLiveData<Result2<CacheAnimationsUseCase.Result>> = mutableResult

    /** Loads the animations at [paths] (in that order) for the debug screen to play. */
    fun loadData(paths: List<String>) = mutableResult.launchLoadData {
        cacheAnimationsUseCase.execute(CacheAnimationsUseCase.Params(paths))
    }
}
