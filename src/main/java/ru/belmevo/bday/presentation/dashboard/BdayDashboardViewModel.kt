/*
 * Holds the birthday dashboard screen state and runs its use cases in the view model's coroutine
 * scope. Loading the dashboard feeds a load-result stream into dashboard, and each successful
 * result triggers a tutorial check that writes tutorialShown. Notifications load into tasks only
 * when a gate use case allows it. Tutorial progress is saved through its own use case, while the
 * on-screen flag is set locally.
 */
package ru.belmevo.bday.presentation.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bday.BdayDeepLinkHandler
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import bday2.BdayNotification
import bday2.Profile
import destinations.InDestinations
import app.bday.ScreenFactory
import app.media.metadata.InstanceHolder as EmptyParams
import app.result.Result2 as LoadResult
import ru.belmevo.bday.data.model.Task
import ru.belmevo.bday.domain.GetApiProfileUseCase
import ru.belmevo.bday.domain.GetDashboardUseCase
import ru.belmevo.bday.domain.IsNeedToGetNotificationsUseCase
import ru.belmevo.bday.domain.SetDashboardTutorialShownUseCase
import ru.belmevo.bday.domain.TrackTaskViewInfoEventUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import bday.usecase.BdayDocumentUrls
import bday.usecase.DashboardUseCase
import bday.usecase.RemindersUseCase as QuizRepositoryUseCaseB

internal class BdayDashboardViewModel(
    private val getDashboardUseCase: GetDashboardUseCase,
    private val getDocumentRequestUseCase: BdayDocumentUrls,
    private val getProfileUseCase: GetApiProfileUseCase,
    private val inDestinations: InDestinations,
    private val outDestinations: ScreenFactory,
    private val getNotificationsUseCase: QuizRepositoryUseCaseB,
    private val isNeedToGetNotificationsUseCase: IsNeedToGetNotificationsUseCase,
    private val isDashboardTutorialShownUseCase: DashboardUseCase,
    private val setDashboardTutorialShownUseCase: SetDashboardTutorialShownUseCase,
    private val trackTaskViewInfoEventUseCase: TrackTaskViewInfoEventUseCase,
    val bdayDeepLinkManager: BdayDeepLinkHandler
) : BaseViewModel() {

    /**
     * Each stream has a private writable field and a public alias pointing at the same object.
     */
    private val _dashboard: MutableLiveData<LoadResult<GetDashboardUseCase.Result>> = MutableLiveData()
    val dashboard: MutableLiveData<LoadResult<GetDashboardUseCase.Result>> = _dashboard
    private val _navigation: MutableLiveData<LoadResult<Profile>> = MutableLiveData()
    val navigation: MutableLiveData<LoadResult<Profile>> = _navigation
    private val _tasks = MutableLiveEvent<LoadResult<List<BdayNotification>>>()
    val tasks: MutableLiveEvent<LoadResult<List<BdayNotification>>> = _tasks
    private val _tutorialShown = MutableLiveData<Boolean>()
    val tutorialShown: MutableLiveData<Boolean> = _tutorialShown

    fun getDashboard() {
        // onEach runs for every emission, so a flow that emits several successes repeats the
        // tutorial check each time.
        _dashboard.launchLoadData(getDashboardUseCase.executeFlow(EmptyParams, null).onEach { loadResult ->
            // The tutorial state is checked once the dashboard has loaded successfully
            if (loadResult is LoadResult.Success) {
                checkTutorialShown()
            }
        })
    }

    private fun checkTutorialShown() {
        viewModelScope.launch {
            // The value is set after the use case returns, not at the same moment as the dashboard
            // result.
            _tutorialShown.value = isDashboardTutorialShownUseCase.execute(EmptyParams)
        }
    }

    fun checkAndGetNotifications() {
        viewModelScope.launch {
            // When the gate returns false nothing is loaded, and tasks keeps its previous value.
            if (isNeedToGetNotificationsUseCase.execute(EmptyParams)) {
                _tasks.launchLoadData(getNotificationsUseCase.executeFlow(EmptyParams, null))
            }
        }
    }

    fun onTutorialCompletelyViewed() {
        viewModelScope.launch {
            // Only the in-memory flag changes here; nothing is saved.
            _tutorialShown.value = true
        }
    }

    fun onTutorialStepShown() {
        viewModelScope.launch {
            // This runs for each step shown, so the saved state is written before the tutorial has
            // been viewed to the end.
            setDashboardTutorialShownUseCase.execute(EmptyParams)
        }
    }

    fun openTask(task: Task) {
        viewModelScope.launch {
            // Only the tracking event is sent; this method does not navigate to the task.
            trackTaskViewInfoEventUseCase.execute(
                TrackTaskViewInfoEventUseCase.Params(
                    task = task
                )
            )
        }
    }
}
