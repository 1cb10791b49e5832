/*
 * Runs a dashboard screen. getDashboard loads the dashboard through a flow into dashboardState,
 * and each successful result starts a check of whether the tutorial was shown. The
 * spins-and-currency and user-prizes refreshes publish their own events. On success they also
 * rebuild the dashboard in dashboardState from the current one with just their part replaced, so
 * they change it only after a dashboard has loaded. Notifications load only when a use case
 * reports they are needed, and the open methods send navigation commands through navigate.
 */
package ru.belmevo.game.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.game.presentation.GameDeepLinkHandler
import livedata.MutableLiveEvent
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import destinations.InDestinations as CartOperationsHost
import app.miravan.DeeplinkScreenFactory
import game.model.GameNotification
import app.media.metadata.InstanceHolder
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.domain.GetDashboardSpinsAndCurrencyUseCase
import ru.belmevo.game.domain.GetDashboardUseCase
import ru.belmevo.game.domain.GetDashboardUserPrizesUseCase
import ru.belmevo.game.domain.IsNeedToGetNotificationsUseCase
import ru.belmevo.game.domain.SetDashboardTutorialShownUseCase
import ru.belmevo.game.domain.TrackTaskViewInfoEventUseCase
import usecase.GetDocumentRequestUseCase
import usecase.GetNotificationsUseCase
import usecase.IsDashboardTutorialShownUseCase
import kotlinx.coroutines.Job

class MiraVanViewModel(
	val getDashboardUseCase: GetDashboardUseCase,
	val getDashboardSpinsAndCurrencyUseCase: GetDashboardSpinsAndCurrencyUseCase,
	val getDashboardUserPrizesUseCase: GetDashboardUserPrizesUseCase,
	val getDocumentRequestUseCase: GetDocumentRequestUseCase,
	val inDestinations: CartOperationsHost,
	val outDestinations: DeeplinkScreenFactory,
	val getNotificationsUseCase: GetNotificationsUseCase,
	val isNeedToGetNotificationsUseCase: IsNeedToGetNotificationsUseCase,
	val isDashboardTutorialShownUseCase: IsDashboardTutorialShownUseCase,
	val setDashboardTutorialShownUseCase: SetDashboardTutorialShownUseCase,
	val trackTaskViewInfoEventUseCase: TrackTaskViewInfoEventUseCase,
	val gameDeepLinkManager: GameDeepLinkHandler
) : BaseViewModel() {
	/**
	 * Kept so that a repeated getDashboard call cancels the earlier load instead of running two
	 * collections side by side.
	 */
	var dashboardJob:Job? = null
	val dashboardState:MutableLiveData<Result2<GetDashboardUseCase.Result>>
	val dashboardStateView:MutableLiveData<Result2<GetDashboardUseCase.Result>>
	var tutorialJob:Job? = null
	val spinsAndCurrencyEvent:MutableLiveEvent<Result2<GetDashboardSpinsAndCurrencyUseCase.Result>>
	val spinsAndCurrencyEventView:MutableLiveEvent<Result2<GetDashboardSpinsAndCurrencyUseCase.Result>>
	val userPrizesEvent:MutableLiveEvent<Result2<List<UserPrize>>>
	val notificationsEvent:MutableLiveEvent<Result2<List<GameNotification>>>
	val notificationsEventView:MutableLiveEvent<Result2<List<GameNotification>>>
	val tutorialCompletedState:MutableLiveData<Boolean>
	val tutorialCompletedStateView:MutableLiveData<Boolean>
	fun getDashboard() {
		dashboardJob?.cancel(null)
		// The pending tutorial check is cancelled too, because it was started by the load being
		// replaced.
		tutorialJob?.cancel(null)
		val params = InstanceHolder
		val dashboardFlow = getDashboardUseCase.executeFlow(params, null)
		// Only a Success result does anything here, and Loading and Failure pass through
		// unchanged. Each Success emitted, including repeated ones, starts a fresh tutorial check.
		val trackedFlow = dashboardFlow.onEach { result ->
			if (result is Result2.Loading) {
			}
			else{
				if (result is Result2.Failure) {
				}
				else{
					if (result is Result2.Success) {
						checkTutorialShown()
					}
				}
			}
		}
		// The job returned for this load is stored so the next getDashboard call can cancel it.
		dashboardJob = dashboardState.launchLoadData(trackedFlow)
	}
	/**
	 * Returns null when dashboardState has never been set, and otherwise whatever valueOrNull
	 * yields for the current result.
	 */
	fun getCurrentDashboard():GetDashboardUseCase.Result? {
		val currentState = dashboardState.value
		val result:GetDashboardUseCase.Result? = if (currentState != null) {
			currentState.valueOrNull()
		}
		else {
			null
		}
		return result
	}
	private fun checkTutorialShown() {
		// Cancelling first means only the latest check writes tutorialCompletedState.
		tutorialJob?.cancel(null)
		tutorialJob = viewModelScope.launch {
			tutorialCompletedState.value = isDashboardTutorialShownUseCase.execute(InstanceHolder)
		}
	}
	fun getDashboardSpinsAndCurrencyIfNeed() {
		// Example: if the shown dashboard has spins 3, currency 10, prizes P and game G, and the
		// fresh result is spins 5 and currency 12, dashboardState becomes (5, 12, P, G). With no
		// dashboard yet, only spinsAndCurrencyEvent gets the result. The result itself is passed
		// on unchanged either way.
		val spinsFlow = getDashboardSpinsAndCurrencyUseCase.executeFlow(InstanceHolder, null).map { result ->
			if (result is Result2.Success) {
				val spinsAndCurrency = result.value
				val dashboard = getCurrentDashboard()
				// Merge the fresh spins and currency into the dashboard already shown
				if (dashboard != null) {
					dashboardState.value = Result2.success(GetDashboardUseCase.Result(spinsAndCurrency.spins, spinsAndCurrency.currency, dashboard.userPrizes, dashboard.nearestGame))
				}
			}
			result
		}
		launchLoadData(spinsAndCurrencyEvent, spinsFlow)
	}
	fun getDashboardUserPrizesIfNeed() {
		// Same merge as for spins, except that only userPrizes is replaced and spins, currency and
		// nearestGame are kept from the current dashboard.
		val prizesFlow = getDashboardUserPrizesUseCase.executeFlow(InstanceHolder, null).map { result ->
			if (result is Result2.Success) {
				val userPrizes = result.value
				val dashboard = getCurrentDashboard()
				// Merge the fresh prizes into the dashboard already shown
				if (dashboard != null) {
					dashboardState.value = Result2.success(GetDashboardUseCase.Result(dashboard.spins, dashboard.currency, userPrizes, dashboard.nearestGame))
				}
			}
			result
		}
		launchLoadData(userPrizesEvent, prizesFlow)
	}
	fun checkAndGetNotifications() {
		// The check and the load start inside a coroutine. When the check returns false,
		// notificationsEvent is left as it was.
		viewModelScope.launch {
			if (isNeedToGetNotificationsUseCase.execute(InstanceHolder)) {
				val notificationsFlow = getNotificationsUseCase.executeFlow(InstanceHolder, null)
				launchLoadData(notificationsEvent, notificationsFlow)
			}
		}
	}
	fun onTutorialCompletelyViewed() {
		viewModelScope.launch {
			// Only sets the in-memory state; nothing is persisted here.
			tutorialCompletedState.value = true
		}
	}
	fun onTutorialStepShown() {
		viewModelScope.launch {
			// Calls the set use case without updating tutorialCompletedState.
			setDashboardTutorialShownUseCase.execute(InstanceHolder)
		}
	}
	/**
	 * Records the tracking event and opens the task's sheet.
	 */
	fun openTask(task:Task) {
		// Tracking runs in its own coroutine, so the navigation below happens right away without
		// waiting for it.
		viewModelScope.launch {
			trackTaskViewInfoEventUseCase.execute(TrackTaskViewInfoEventUseCase.Params(task))
		}
		navigate(NavigationCommand.ToDirection(app.miravan.ActionToTaskFragment(task = task)))
	}
	/** How to play: the onboarding's pages from the first. */
	fun openHowPlay() {
		navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_miraVanFragment_to_OnBoardingFragment)))
	}
	/** The game rules: the onboarding's last page, which holds them. */
	fun openGameRules() {
		navigate(NavigationCommand.ToDirection(object : NavDirections {
			override val actionId = R.id.action_miraVanFragment_to_OnBoardingFragment
			override val arguments = bundleOf("isAtStartPage" to false)
		}))
	}
	fun openUserPrizes() {
		navigate(NavigationCommand.ToDirection(ActionOnlyNavDirections(R.id.action_miraVanFragment_to_prizesFragment)))
	}
	/** The list of games, through the game's deep link. */
	fun openGames() {
		navigate(outDestinations.createScreen("belmevo://game/game"))
	}
	init {
		// Each View field is assigned the same instance as its backing field, so observers of
		// either see identical values; userPrizesEvent has no such alias.
		this.dashboardState = MutableLiveData()
		this.dashboardStateView = this.dashboardState
		this.spinsAndCurrencyEvent = MutableLiveEvent()
		this.spinsAndCurrencyEventView = this.spinsAndCurrencyEvent
		this.userPrizesEvent = MutableLiveEvent()
		this.notificationsEvent = MutableLiveEvent()
		this.notificationsEventView = this.notificationsEvent
		this.tutorialCompletedState = MutableLiveData()
		this.tutorialCompletedStateView = this.tutorialCompletedState
	}
}
