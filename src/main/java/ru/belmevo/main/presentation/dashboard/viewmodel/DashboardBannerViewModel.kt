/*
 * Routes home-screen banner and deep-link callbacks to navigation and analytics. Every handler
 * passes a link to openDeepLink, which resolves it through commonBannerDestinations and navigates
 * only on a non-null result. Banner handlers then report a click through the shared
 * DashboardAnalyticViewModel. The same openDeepLink is registered with InAppStoriesManager at
 * construction, so story buttons take the same navigation path.
 */
package ru.belmevo.main.presentation.dashboard.viewmodel

import app.main.block.MainBannerWidget
import app.main.block.MainBannerWithButton
import app.main.block.MainBannerWithSize
import app.main.block.MainBannerWithTimer
import app.main.block.MainSliderBanner
import app.analytics8.HpMwcBlockClickEvent
import deeplink2.DeepLinkResolver as CommonBannerDestinations
import ui.listeners.MainScreenListener
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.data.model.MainBanner
import ru.belmevo.main.managers.InAppStoriesManager

class DashboardBannerViewModel(
    inAppStoriesManager: InAppStoriesManager,
    private val commonBannerDestinations: CommonBannerDestinations,
    private val analyticViewModel: DashboardAnalyticViewModel
) : BaseViewModel(), MainScreenListener {

    init {
        // The bound reference keeps this view model reachable from the stories manager for as long
        // as the listener stays set.
        inAppStoriesManager.setInAppButtonClickListener(::openDeepLink)
    }

    override fun onBannerClicked(banner: MainBanner, position: Int) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.Main(banner))
    }

    override fun onSectionClicked(banner: MainBannerWithTimer, position: Int) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.WithTimer(banner))
    }

    /**
     * Navigation only: a bare deep link carries no banner, so no click event is sent.
     */
    override fun onDeepLinkClicked(deeplink: String?) {
        openDeepLink(deeplink)
    }

    override fun onCardClicked(banner: MainSliderBanner, position: Int) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.Slider(banner))
    }

    override fun onFilterApplied(banner: MainBannerWithSize, position: Int) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.WithSize(banner))
    }

    override fun onPromoClicked(banner: MainBannerWidget, position: Int) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.Widget(banner))
    }

    override fun onLinkOpened(banner: MainBannerWithButton, position: Int) {
        // This banner type navigates by buttonUrl, not url like the others.
        openDeepLink(banner.buttonUrl)
        analyticViewModel.trackBannerClick(AnalyticBanner.WithButton(banner))
    }

    override fun onBannerAction(tabName: String, banner: MainBanner) {
        openDeepLink(banner.url)
        analyticViewModel.trackBannerClick(AnalyticBanner.Main(banner))
        // One tap here yields two events: the generic banner click and a tab-specific block click.
        analyticViewModel.mainAnalyticTracker.dispatch(HpMwcBlockClickEvent(tabName, banner))
    }

    private fun openDeepLink(deepLink: String?) {
        // A null result from resolve ends the call silently, with no navigation.
        commonBannerDestinations.resolve(deepLink)?.let(::navigate)
    }
}
