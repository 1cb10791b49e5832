package ui.locale

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import livedata.MutableLiveEvent
import locale.LocaleItem
import locale2.GetLocaleItemsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.locale.domain.SelectLocaleUseCase
import usecase.EmptyParams

class LocaleSelectViewModel(
    private val getAvailableLocalesUseCase: GetLocaleItemsUseCase,
    private val selectLocaleUseCase: SelectLocaleUseCase,
) : BaseViewModel() {

    /**
     * Holds the locale load result. The public fields below refer to these same instances, not
     * copies.
     */
    private val localesState =
        MutableLiveData<Result2<List<LocaleItem>>>()
    val locales = localesState

    private val mutableProgress = MutableLiveEvent<Result2<Boolean>>()
    val progress = mutableProgress

    /** Loads the languages to choose from, the current one marked. */
    fun launchLoadData() {
        localesState.launchLoadData { getAvailableLocalesUseCase.execute(EmptyParams) }
    }

    /** Saves the picked language; true in [progress] means the language changed and the app restarts. */
    fun selectLocale(item: LocaleItem) {
        mutableProgress.launchLoadData { selectLocaleUseCase.execute(SelectLocaleUseCase.Params(item.locale)) }
    }
}
