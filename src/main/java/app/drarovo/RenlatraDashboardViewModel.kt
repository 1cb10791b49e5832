package app.drarovo

import androidx.lifecycle.MutableLiveData
import app.renlatra.RenlatraDeepLinkHandler
import app.renlatra.usecase.GetRenlatraUseCase
import app.media.metadata.InstanceHolder
import app.result.Result2
import renlatra.dashboard.RenlatraDashboard
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class RenlatraDashboardViewModel(
    private val getRenlatraDashboardUseCase: GetRenlatraUseCase,
    private val renlatraDeepLinkManager: RenlatraDeepLinkHandler,
    private val inDestinations: CurrencyBalance,
) : BaseViewModel() {

    /**
     * Only this class holds the private _state. state exposes the same MutableLiveData instance under its
     * public name.
     */
    private val _state = MutableLiveData<Result2<RenlatraDashboard>>()
    val state: MutableLiveData<Result2<RenlatraDashboard>> = _state

    fun loadDashboard() {
        _state.launchLoadData(getRenlatraDashboardUseCase.executeFlow(InstanceHolder, null))
    }

    fun onEpisodeSelected(trackId: String) = navigate(inDestinations.playerScreen(trackId))

    /** A track link that came in before the dashboard was shown opens its screen now, once. */
    fun navigatePendingDlink() {
        renlatraDeepLinkManager.pendingNavigation?.let {
            renlatraDeepLinkManager.pendingNavigation = null
            navigate(it)
        }
    }

}
