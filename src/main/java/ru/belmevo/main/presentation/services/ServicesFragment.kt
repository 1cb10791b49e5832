/*
 * Shows a services screen: a header with a service grid, a bonuses card and a locality selector,
 * above a paged list of service sections. onSetupLayout wires the adapters, click handlers and
 * fragment-result listeners to the view model. onBindViewModel observes the view model's streams
 * and pushes each successful result into the header or the list. onResume and the bonuses plugin
 * both read the view model's isStarted flag, so that flag decides what is reloaded when the screen
 * comes back into view.
 */
package ru.belmevo.main.presentation.services

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.ConcatAdapter
import appconfig.AppSettings as AppInfoRepository
import app.auth.AppInfoProvider as AuthorizedManager
import app.auth.SignInResult
import app.analytics6.AppearanceTrackable
import bonusescard.BonusesCardPluginFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import app.theme.addSectionDecoration
import geo.select2.GeoSelectContract as SelectGeoResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import locality.LocalitySelectViewFactory
import remoteconfig.model.AppConfiguration as MainRemoteConfig
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.geo.presentation.views.LocalitySelectView
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.databinding.FragmentServicesBinding
import ru.belmevo.main.presentation.services.section.ServiceSectionsAdapter
import screen.tracking.ScreenInfo
import visibility.VisibilityListener as ServicesTracker
import services.ServicesViewModel

class ServicesFragment : BaseFragment(R.layout.fragment_services) {

    @Inject
    lateinit var serviceSectionsAdapter: ServiceSectionsAdapter

    @Inject
    lateinit var appInfoRepository: AppInfoRepository

    @Inject
    lateinit var mainRemoteConfigManager: MainRemoteConfigManager

    @Inject
    lateinit var localitySelectViewFactory: LocalitySelectViewFactory

    /**
     * Set in onSetupLayout and cleared in onDestroyView, so the fragment does not hold a view
     * after its view hierarchy is destroyed.
     */
    private var localitySelectView: LocalitySelectView? = null

    @Inject
    lateinit var servicesTracker: ServicesTracker

    @Inject
    lateinit var bonusesCardPluginFactory: BonusesCardPluginFactory

    @Inject
    lateinit var authorizedManager: AuthorizedManager

    @Inject
    lateinit var selectGeoResult: SelectGeoResult

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Ecosystem", deepLink = "shopapp://ecosystem")
    }

    val binding by viewBinding(FragmentServicesBinding::bind)

    val viewModel: ServicesViewModel by viewModels { viewModelFactory }

    override val isNestedFragment = true

    /**
     * Sits above the sections and reflects only the refresh state, so it covers the first load.
     * Retry goes back to the sections adapter, which re-requests the pages that failed.
     */
    private val firstLoadStateAdapter = PagingLoadStateAdapter { serviceSectionsAdapter.retry() }

    /**
     * Kept in a field so the same function instance can be removed and added again in
     * onSetupLayout. A fresh lambda would not match the one passed to removeLoadStateListener, and
     * listeners would pile up each time the view is recreated.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        firstLoadStateAdapter.loadState = loadState.source.refresh
    }

    /**
     * Built lazily because it reads injected lateinit fields, which are still unset while the
     * fragment is being constructed. Bonuses reload on resume only when all three checks pass. For
     * example, a signed-in user with useBigQrForBonuses on gets a reload, but not while isStarted
     * is true.
     */
    private val bonusesCardPlugin by lazy {
        bonusesCardPluginFactory.create(
            fragment = this,
            listener = ServicesActionsListener(this),
            bindBonusInfoResult = { result -> binding.serviceHeader.bindBonusInfo(result) },
            isNeedLoadBonusesOnResume = {
                !viewModel.isStarted &&
                    authorizedManager.isSignedIn() &&
                    (mainRemoteConfigManager.getConfiguration() as MainRemoteConfig).useBigQrForBonuses
            },
            getViewStub = { binding.serviceHeader.bonusesCardStub }
        )
    }

    internal val servicesAnalyticPlugin by lazy { ServicesAnalyticPlugin(this) }

    /**
     * super runs first, then the analytics plugin is added ahead of the bonuses card plugin.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(servicesAnalyticPlugin)
        addPlugin(bonusesCardPlugin)
    }

    /**
     * Replaces only the bottom padding of the list and keeps its other three sides, so the last
     * rows can scroll clear of whatever takes up that space.
     */
    override fun applyBottomPadding(value: Int, view: View) {
        binding.recyclerView.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                value
            )
        }
    }

    /**
     * Resolves the debug button state, starts loading screen data, then reports the screen view.
     */
    override fun onViewReady() {
        viewModel.resolveDebugButton()
        viewModel.loadScreenData()
        viewModel.analyticViewModel.trackScreenView()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.coordinatorLayoutRoot.fitTopInsetsWithPadding()
        // The remote configuration is cast to MainRemoteConfig here, and that cast throws if the
        // manager returns any other type.
        binding.serviceHeader.setup(
            actionListener = viewModel,
            authorizedManager = authorizedManager,
            showServices = (mainRemoteConfigManager.getConfiguration() as MainRemoteConfig).useBigQrForBonuses,
            authSource = (mainRemoteConfigManager.getConfiguration() as MainRemoteConfig).authBonus
        )
        // The locality selector is built from a stub inside the header, and geoData results are
        // bound to it later.
        localitySelectView = localitySelectViewFactory.create(binding.serviceHeader.cityStub)
        binding.run {
            serviceSectionsAdapter.apply {
                removeLoadStateListener(loadStateListener)
                addLoadStateListener(loadStateListener)
                servicesSectionListener = viewModel
                onBindServiceBannerViewHolder = servicesAnalyticPlugin::checkBannersSection
                scrollStateWrapper = viewModel.savedScrollState
            }
            // Final order: the first-load state row, then the sections, then a footer state row
            // for appended pages. The footer gets its own adapter instance, and its retry also
            // goes through serviceSectionsAdapter.
            recyclerView.adapter = ConcatAdapter(
                firstLoadStateAdapter,
                serviceSectionsAdapter.withLoadStateFooter(
                    PagingLoadStateAdapter { serviceSectionsAdapter.retry() }
                )
            )
            // Adds the spacing between sections from the services_sections_space dimension.
            recyclerView.addSectionDecoration(R.dimen.services_sections_space)
            buttonDebugNavigation.run {
                // The debug navigation button is shown only outside release builds. It toggles
                // the panel of unreleased services.
                isVisible = !appInfoRepository.isReleaseBuildType
                setOnClickListener {
                    linearLayoutNotReleaseServices.isVisible = !linearLayoutNotReleaseServices.isVisible
                }
            }
        }
        binding.run {
            buttonTrainings.setOnClickListener {
                viewModel.onTrainingsClick()
            }
            buttonGuide.setOnClickListener {
                viewModel.onGuideClick()
            }
            buttonRenlatra.setOnClickListener {
                viewModel.onRenlaTraClick()
            }
            buttonGame.setOnClickListener {
                viewModel.onGameClick()
            }
            buttonBday.setOnClickListener {
                viewModel.onBirthdayProgramClick()
            }
            buttonTracker.setOnClickListener {
                viewModel.onTrackerClick()
            }
            buttonBets.setOnClickListener {
                viewModel.onTsupisClicked()
            }
            buttonDebug.setOnClickListener {
                viewModel.onBalanceOperationsClicked()
            }
        }
        // After a successful sign-in, only the BONUSES cell of the header grid is redrawn. If that
        // service is not in the grid, indexOf gives null and nothing is notified.
        setFragmentResultListener(
            "success_sign_in_request_code",
            signInResult.createSignInResultListener {
                val gridAdapter = binding.serviceHeader.gridAdapter
                gridAdapter.indexOf(ServiceId.BONUSES)?.let { gridAdapter.notifyItemChanged(it) }
            }
        )
        // A geo selection is handed to the view model, which reacts through onGeoSelected.
        setFragmentResultListener(
            "select_geo_request_code",
            selectGeoResult.selectGeoResultListener { viewModel.onGeoSelected() }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // When isStarted is true, this resume only clears it. Otherwise it asks whether a
            // stream is active.
            when {
                // Set when a city was selected, so that one reload is skipped
                isStarted -> isStarted = false
                else -> loadHasActiveStream()
            }
        }
    }

    override fun onBindViewModel() {
        viewModel.run {
            navigate(this)
            // Non-success results are ignored, so the header keeps its last bound geo data.
            observe(geoData) { result ->
                if (result is Result.Success) {
                    val storedGeoData = result.value
                    binding.serviceHeader.bindStoredGeoData(storedGeoData)
                    localitySelectView?.bind(storedGeoData) { viewModel.onGeoClicked() }
                }
            }
            observe(hasActiveStreamState) { result ->
                if (result is Result.Success) {
                    val hasActiveStream = result.value
                    val adapter = binding.serviceHeader.gridAdapter
                    // Redraws only when the flag actually changes. For example, with pinVisible
                    // false and a result of true, the flag is set and only the STREAMS cell is
                    // notified. A second true does nothing.
                    if (hasActiveStream != adapter.pinVisible) {
                        adapter.pinVisible = hasActiveStream
                        adapter.indexOf(ServiceId.STREAMS)?.let { position ->
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
            observe(debugButtonState) { isButtonVisible: Boolean ->
                binding.buttonDebug.isVisible = isButtonVisible
            }
            observe(services) { result ->
                if (result is Result.Success) {
                    binding.serviceHeader.submitServices(result.value)
                    // The post waits until the header list has handled the submitted services, so
                    // the analytics check sees the new items.
                    binding.serviceHeader.binding.recyclerView.post {
                        servicesAnalyticPlugin.checkHeaderServices()
                    }
                }
            }
            // Paged data is submitted against the fragment lifecycle, so the adapter stops
            // collecting when that lifecycle ends.
            observe(sections) { pagingData ->
                serviceSectionsAdapter.submitData(lifecycle, pagingData)
            }
            // Each event forces a bonuses load through the plugin, whatever the resume check
            // returns.
            observe(updateBonusesEvent) {
                bonusesCardPlugin.loadBonuses()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the selector is released while the view is being torn down.
        localitySelectView = null
        super.onDestroyView()
    }
}
