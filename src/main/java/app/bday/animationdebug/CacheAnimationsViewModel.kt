package app.bday.animationdebug

import androidx.lifecycle.MutableLiveData

import app.result.Result2

import ru.belmevo.bday.domain.CacheAnimationsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CacheAnimationsViewModel(val cacheAnimationsUseCase: CacheAnimationsUseCase) : BaseViewModel() {

    val animationsLiveData = MutableLiveData<Result2<CacheAnimationsUseCase.Result>>()

    /**
     * animations is the same instance as animationsLiveData, not a copy.
     */
    val animations = animationsLiveData

    /** Loads the animations at [paths] (in that order) for the debug screen to play. */
    fun cacheAnimations(paths: List<String>) = animationsLiveData.launchLoadData {
        cacheAnimationsUseCase.execute(CacheAnimationsUseCase.Params(paths))
    }
}
