package locale.select

import livedata.MutableLiveEvent
import locale.LocaleItem
import uf0.ViewDataProvider as SelectLocaleOutDestinations
import locale2.GetLocaleItemsUseCase
import locale2.MarkLocaleSelectOnStartUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.locale.domain.SelectLocaleUseCase
import ru.belmevo.locale.presentation.selectstartlocale.setScreenOpened
import usecase.EmptyParams

class SelectLocaleViewModel(
    private val getAvailableLocalesUseCase: GetLocaleItemsUseCase,
    private val selectLocaleUseCase: SelectLocaleUseCase,
    val markLocaleSelectOnStartUseCase: MarkLocaleSelectOnStartUseCase,
    private val outDestinations: SelectLocaleOutDestinations,
) : BaseViewModel() {

    /**
     * The public property below is the same instance, so anything posted here is seen through
     * locales.
     */
    private val localesState = MutableLiveEvent<Result2<List<LocaleItem>>>()
    val locales: MutableLiveEvent<Result2<List<LocaleItem>>> = localesState

    /**
     * Carries the outcome of a locale selection as a Boolean result.
     */
    private val selectLocaleState = MutableLiveEvent<Result2<Boolean>>()
    val selectLocale: MutableLiveEvent<Result2<Boolean>> = selectLocaleState

    /** Loads the languages to choose from and stores that the choice on start has been shown. */
    fun loadLocales() {
        setScreenOpened()
        localesState.launchLoadData { getAvailableLocalesUseCase.execute(EmptyParams) }
    }

    /** Saves the picked language; true in [selectLocale] means the language changed and the app restarts. */
    fun onLocaleSelect(item: LocaleItem) {
        selectLocaleState.launchLoadData { selectLocaleUseCase.execute(SelectLocaleUseCase.Params(item.locale)) }
    }

    /** Goes on with the start flow (back to the splash, which leads to the next step). */
    fun navigateByStartFlow() {
        navigate(outDestinations.viewData)
    }
}
