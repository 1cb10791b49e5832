/*
 * Holds the promo codes screen's tab list as LiveData. init builds one item per PromoCodeTabMode
 * with localized text, and setTabMode moves the selection. init has to run first: setTabMode on an
 * empty value stores an empty list, and init then returns early because the value is no longer
 * null.
 */
package app.promocodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabItem
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabMode

class PromoCodesViewModel @Inject constructor(
    val resourcesRepository: ResourcesRepository,
    val analyticViewModel: AnalyticDependencies
) : BaseViewModel() {
    private val mutableTabs = MutableLiveData<List<PromoCodeTabItem>>()
    val tabs: LiveData<List<PromoCodeTabItem>> = mutableTabs

    /** Builds the two tabs (promo codes, bonuses) once, with [mode] selected; a recreated screen keeps the current ones. */
    fun init(mode: PromoCodeTabMode) {
        if (mutableTabs.value != null) return
        // Tabs follow enum declaration order. PROMO_CODES gets its own title, and every other mode
        // gets the bonuses title.
        mutableTabs.value = PromoCodeTabMode.values().map { tabMode ->
            PromoCodeTabItem(
                mode = tabMode,
                text = resourcesRepository.getString(
                    if (tabMode == PromoCodeTabMode.PROMO_CODES) R.string.promo_codes_tab_promo_codes else R.string.promo_codes_tab_bonuses
                ),
                isSelected = tabMode == mode
            )
        }
    }

    fun setTabMode(mode: PromoCodeTabMode) {
        // The existing items are changed in place. For example, setTabMode(BONUSES) sets
        // PROMO_CODES to false and BONUSES to true.
        val currentTabs = mutableTabs.value.orEmpty().apply {
            forEach { tab ->
                tab.isSelected = tab.mode == mode
            }
        }
        // The same list is assigned again so that observers are notified of the changed flags.
        mutableTabs.value = currentTabs
    }
}
