/*
 * Holds the rewards screen's state. Loaded screen data lives in one LiveData, and bonus conversion
 * results go out through a separate event stream. The listener and this model read
 * getCurrentScreenData for the aboutRewards text and the exchange rate. Until loadRewardsScreen
 * has delivered a value, exchanges and the navigations that depend on that data do nothing.
 * Navigation goes through the outbound navigator for URLs and the back action.
 */
package rewards

import androidx.lifecycle.MutableLiveData
import app.deeplink2.ScreenFactory as DeepLinkNavigationManager
import livedata.MutableLiveEvent
import app.profile.model.RewardsData
import app.result.Result2
import di.providers.ScreenNavigator as ProfileOutNavigator
import di.providers.RewardsInNavigationProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.ConvertBonusesUseCase
import ru.belmevo.profile.domain.GetRewardsScreenDataUseCase
import usecase.EmptyParams

class RewardsViewModel constructor(
    val getRewardsDataUseCase: GetRewardsScreenDataUseCase,
    val convertBonusesUseCase: ConvertBonusesUseCase,
    val outDestinations: ProfileOutNavigator,
    val inDestinations: RewardsInNavigationProvider,
    val innerDeepLinkNavigationManager: DeepLinkNavigationManager
) : BaseViewModel() {

    private val screenDataLiveDataInternal = MutableLiveData<Result2<RewardsData>>()
    val screenDataLiveData get() = screenDataLiveDataInternal

    private val actionEventsInternal = MutableLiveEvent<Result2<Unit>>()
    val actionEventsFlow get() = actionEventsInternal

    var hasRewardsLoaded = false
    var hasBonusesLoaded = false

    /**
     * Null before any result has arrived; otherwise whatever valueOrNull gives for the latest
     * result.
     */
    fun getCurrentScreenData() = screenDataLiveData.value?.valueOrNull()

    fun loadRewardsScreen() {
        // Each call starts a new load from the screen-data use case with empty params, and its
        // result is written into the screen LiveData.
        screenDataLiveDataInternal.launchLoadData(
            getRewardsDataUseCase.executeFlow(EmptyParams, null)
        )
    }

    /** Opens a page of the rewards (about, rules) in the app's web view. */
    fun openUrl(url: String) {
        navigate(outDestinations.navigateTo(url))
    }

    /** Exchanges bonuses for points (v1/rewards/_convert-bonuses) at the loaded exchange rate. */
    fun onExchangeClick(bonusAmount: Int) {
        // Without loaded data or an exchange rate, the click returns early and no conversion
        // request is made. Otherwise the bonus amount and that rate go into one request.
        val exchangeRate = getCurrentScreenData()?.currencyBalance?.exchangeRate ?: return
        actionEventsInternal.launchLoadData(
            convertBonusesUseCase.executeFlow(ConvertBonusesUseCase.Params(bonusAmount, exchangeRate))
        )
    }
}
