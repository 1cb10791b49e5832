package ru.belmevo.main.presentation.services

import androidx.recyclerview.widget.RecyclerView
import app.list.ViewedItemsFilter
import ui.events.EventHandler
import ui.events.FragmentEvent
import ru.belmevo.main.analytic.models.AnalyticBanner
import app.main.block.ServiceSection
import visibility.EventVisibilityHandler
import visibility.RecyclerVisibilityTracker
import java.lang.ref.WeakReference

class ServicesAnalyticPlugin(fragment: ServicesFragment) : EventHandler {

    /**
     * Callbacks reach the fragment through this weak reference and return early once it has been
     * collected.
     */
    private val fragmentRef = WeakReference(fragment)
    val recyclerViewHeaderCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.headerView.binding.recyclerViewHeader },
        ::checkItemAppearHeader
    )

    val recyclerViewSectionCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.recyclerView },
        ::checkItemAppearSection
    )

    /**
     * Lazy, so the analytic view model is looked up on the first event; if the fragment is already
     * gone, the handler gets null.
     */
    val analyticsSenderPlugin by lazy {
        EventVisibilityHandler(fragmentRef.get()?.viewModel?.analyticViewModel)
    }

    /**
     * Every event reaches the header tracker, the section tracker and the sender, in that order.
     */
    override fun handle(event: FragmentEvent) {
        recyclerViewHeaderCheckVisiblePlugin.handle(event)
        recyclerViewSectionCheckVisiblePlugin.handle(event)
        analyticsSenderPlugin.handle(event)
    }

    fun checkItemAppearHeader(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        with(fragment) {
            val list = binding.headerView.gridAdapter.gridItems
            itemAppearHelper.notifyAppeared(
                recyclerView,
                list,
                extraTopOffset = fragment.getHostOffset(),
            ) {
                viewModel.analyticViewModel.bannerAppearOnScroll(
                    ViewedItemsFilter.takeUntilViewed(
                        list,
                        it
                    ).map(AnalyticBanner::Service)
                )
            }
        }
    }

    private fun checkItemAppearSection(view: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        with(fragment) {
            // Sections of every type are passed to the helper; only banner sections are reported
            // below.
            val list = serviceSectionsAdapter.getData().sections
            itemAppearHelper.notifyAppeared(
                view,
                list,
                extraTopOffset = fragment.getHostOffset(),
            ) {
                viewModel.analyticViewModel.bannerAppearOnScroll(
                    ViewedItemsFilter.takeUntilViewed(
                        list,
                        it
                    )
                        .filterIsInstance<ServiceSection.BannerSection>()
                        .mapNotNull {
                            // Only the first entity of each banner section is reported; sections
                            // without entities are dropped.
                            it.entities.firstOrNull()
                        }
                        .map(AnalyticBanner::BannerService)
                )
            }
        }
    }
}
