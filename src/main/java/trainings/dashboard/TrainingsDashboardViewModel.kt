/*
 * Backs the trainings dashboard screen. It holds LiveData for the weekly statistics header, the
 * paged section list and the list's refresh state, and turns listener callbacks into navigation
 * commands. A click leads to one of three targets: a NavDirections action inside the trainings
 * graph, a deep link from OutDestinations or InDestinations, or a URL that ScreenFactory resolves
 * and that may come back null. Banner and workout clicks are tracked through analyticViewModel
 * just before navigating.
 */
package trainings.dashboard

import androidx.lifecycle.MutableLiveData
import app.deeplink2.ScreenFactory
import app.media.metadata.InstanceHolder
import app.result.Result2
import app.slider.ScrollStateRestorer
import app.trainings.deeplink.TrainingsDeepLinkHandler
import app.trainings.di.GetTrainingsStatisticsUseCase
import app.trainings.listing.TrainingsDashboardListener
import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsBannerWithSize
import app.trainings.ui.TrainingsMainSection
import app.trainings.ui.TrainingsStatisticsData
import analytics.events2.BannerClickEvent
import analytics.events2.WorkoutClickEvent
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.domain.GetTrainingsSectionsPagedUseCase
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardAnalyticViewModel

class TrainingsDashboardViewModel(
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val getTrainingsSectionsPagedUseCase: GetTrainingsSectionsPagedUseCase,
    private val getWeekTrainingsStatisticUseCase: GetTrainingsStatisticsUseCase,
    val trainingsDeeplinkManager: TrainingsDeepLinkHandler,
    val analyticViewModel: TrainingsDashboardAnalyticViewModel,
) : BaseViewModel(), TrainingsDashboardListener {

    /**
     * Read only when the loadSections lambda runs and passed as the paging params' enabled flag,
     * so it must be set before that point to take effect.
     */
    var isInitialized = false

    private val sectionsLiveData = MutableLiveData<Result2<TrainingsStatisticsData>>()
    /**
     * Each public property is the same object as its private backing field, so observers and
     * writers share one instance.
     */
    val sections: MutableLiveData<Result2<TrainingsStatisticsData>> = sectionsLiveData

    private val trainingsPagedLiveData = MutableLiveData<PagingData<TrainingsMainSection>>()
    val trainingsPaged: MutableLiveData<PagingData<TrainingsMainSection>> = trainingsPagedLiveData

    val refreshLiveData = MutableLiveData<Result2<Unit>>()
    val refresh: MutableLiveData<Result2<Unit>> = refreshLiveData

    val disposables = ScrollStateRestorer()

    override fun onCompilationOpen(productId: String) {
        navigate(outDestinations.toProduct(productId))
    }

    override fun onFilterSelected(banner: TrainingsBannerWithSize) {
        // A URL that ScreenFactory cannot resolve yields null, and then the banner click is
        // neither tracked nor followed by navigation.
        val command = innerDeepLinkNavigationManager.create(banner.url)
        if (command != null) {
            analyticViewModel.trainingsAnalytic.track(BannerClickEvent(banner))
            navigate(command)
        }
    }

    override fun onMoreClicked() {
        // Opens onboarding with default arguments: no profile and shouldSendAnalyticEvent set to
        // false.
        navigate(NavigationCommand.To(ActionTrainingsDashboardFragmentToTrainingOnboardingFragment()))
    }

    override fun onTrainingIdClicked(productId: String) {
        navigate(outDestinations.toProductSection(productId))
    }

    override fun onTrainingClicked(training: Training) {
        // The workout click is tracked before navigating to the training graph with the training's
        // id.
        analyticViewModel.trainingsAnalytic.track(WorkoutClickEvent(training))
        navigate(
            NavigationCommand.To(
                ActionTrainingsDashboardFragmentToTrainingGraph(training.trainingId)
            )
        )
    }

    override fun onCompilationSelected(trainingCompilation: TrainingCompilation) {
        navigate(
            NavigationCommand.To(
                ActionTrainingsDashboardFragmentToCompilationFragment(trainingCompilation.id)
            )
        )
    }

    fun loadTrainingSections() {
        // Feeds the statistics flow into sectionsLiveData through the base class's launchLoadData,
        // passing InstanceHolder and a null second argument.
        sectionsLiveData.launchLoadData(getWeekTrainingsStatisticUseCase.executeFlow(InstanceHolder, null))
    }

    /** The paged sections (compilations, banners, products) below the header. */
    fun loadSections() {
        // Reads isInitialized when the lambda runs and passes SECTIONS_LIMIT, which is 10, as
        // sectionsLimit.
        trainingsPagedLiveData.launchPagingData {
            getTrainingsSectionsPagedUseCase.loadPages(
                GetTrainingsSectionsPagedUseCase.Params(enabled = isInitialized, sectionsLimit = SECTIONS_LIMIT)
            )
        }
    }

    /** The list's refresh state drives the screen's loading / error views. */
    fun applyLoadState(loadState: CombinedLoadStates) {
        refreshLiveData.applyLoadState(loadState)
    }

    fun onProfileClick() {
        navigate(inDestinations.toProfile())
    }

    fun onCatalogNavButtonClick() {
        navigate(inDestinations.toCatalog())
    }

    fun onFavoritesNavButtonClick() {
        navigate(inDestinations.toFavorites())
    }

    override fun onSectionClicked(subQuery: String) {
        // A sub-query that cannot be resolved is dropped without effect, and unlike
        // onFilterSelected no analytics event is tracked.
        innerDeepLinkNavigationManager.create(subQuery)?.let { navigate(it) }
    }

    private companion object {
        const val SECTIONS_LIMIT = 10
    }
}
