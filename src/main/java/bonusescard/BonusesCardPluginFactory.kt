package bonusescard

import android.view.ViewStub
import app.result.Result2
import app.ui.bonuses.BonusesCardPlugin
import ru.belmevo.main.presentation.services.ServicesActionsListener
import ru.belmevo.main.presentation.services.ServicesFragment

/**
 * Makes the services hub's bonuses card plugin: the card inflated into the header's stub, its load result handed
 * back to the header, its actions to the listener; it loads on resume while isNeedLoadBonusesOnResume says so.
 */
interface BonusesCardPluginFactory {
    fun create(
        fragment: ServicesFragment,
        listener: ServicesActionsListener,
        bindBonusInfoResult: (Result2<*>) -> Unit,
        isNeedLoadBonusesOnResume: () -> Boolean,
        getViewStub: () -> ViewStub
    ): BonusesCardPlugin
}
