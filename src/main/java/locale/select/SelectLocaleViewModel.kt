package locale.select

import livedata.MutableLiveEvent
import locale.LocaleItem
import locale.navigation.SelectLocaleOutDestinations
import locale2.GetLocaleItemsUseCase
import locale2.MarkLocaleSelectOnStartUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.locale.domain.SelectLocaleUseCase

class SelectLocaleViewModel(
    private val getAvailableLocalesUseCase: GetLocaleItemsUseCase,
    private val selectLocaleUseCase: SelectLocaleUseCase,
    private val setSelectLocaleOnStartUseCase: MarkLocaleSelectOnStartUseCase,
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
}
