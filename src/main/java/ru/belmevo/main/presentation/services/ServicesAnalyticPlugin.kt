/*
 * Reports which service tiles and banner sections have come into view on the services screen.
 * Fragment events fan out to two visibility trackers, one for the header grid and one for the
 * section list, and to a sender handler built from the analytic view model. When a tracker fires,
 * the matching check method gathers the shown items, turns them into analytic banners and passes
 * them to the analytic view model. The check methods read the fragment through a weak reference
 * and return quietly once it is gone.
 */
package ru.belmevo.main.presentation.services

import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable
import app.list.takeUntilViewed
import ui.events.EventHandler
import ui.events.FragmentEvent
import ru.belmevo.main.analytic.models.AnalyticBanner
import app.main.block.ServiceSection
import visibility.EventVisibilityHandler
import visibility.RecyclerVisibilityTracker
import java.lang.ref.WeakReference

class ServicesAnalyticPlugin(fragment: ServicesFragment) : EventHandler {

    private val fragmentRef = WeakReference(fragment)
    val recyclerViewHeaderCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.serviceHeader.binding.recyclerView },
        ::checkItemAppearHeader
    )

    val recyclerViewSectionCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.recyclerView },
        ::checkItemAppearSection
    )

    /**
     * Built on the first event; if the fragment or its view model is gone at that moment, the
     * handler gets null and lazy keeps that value for good.
     */
    val analyticsSenderPlugin by lazy {
        EventVisibilityHandler(fragmentRef.get()?.viewModel?.analyticViewModel)
    }

    /**
     * Both trackers see each event before the sender handler does.
     */
    override fun handle(event: FragmentEvent) {
        recyclerViewHeaderCheckVisiblePlugin.handle(event)
        recyclerViewSectionCheckVisiblePlugin.handle(event)
        analyticsSenderPlugin.handle(event)
    }

    fun checkItemAppearHeader(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        with(fragment) {
            // The same list goes to the helper and to takeUntilViewed, so the appeared positions
            // line up with it.
            val list = binding.serviceHeader.gridAdapter.items
            itemAppearHelper.notifyAppeared(
                recyclerView,
                list,
                extraTopOffset = fragment.getHostOffset(),
            ) {
                viewModel.analyticViewModel.bannerAppearOnScroll(
                    list.takeUntilViewed(
                        it
                    ).map(AnalyticBanner::Service)
                )
            }
        }
    }

    /** The header's services now shown (after a new list is laid out). */
    fun checkHeaderServices() {
        fragmentRef.get()?.let { checkItemAppearHeader(it.binding.serviceHeader.binding.recyclerView) }
    }

    /** The sections now shown (a banner section was bound). */
    fun checkBannersSection() {
        fragmentRef.get()?.let { checkItemAppearSection(it.binding.recyclerView) }
    }

    private fun checkItemAppearSection(view: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        with(fragment) {
            // Read from the adapter's snapshot at the time of the check, not cached between calls.
            val list = serviceSectionsAdapter.snapshot().items
            itemAppearHelper.notifyAppeared(
                view,
                list,
                extraTopOffset = fragment.getHostOffset(),
            ) {
                viewModel.analyticViewModel.bannerAppearOnScroll(
                    list.takeUntilViewed(
                        it
                    )
                        .filterIsInstance<ServiceSection.BannerSection>()
                        .mapNotNull {
                            it.entities.firstOrNull()
                        }
                        .map(AnalyticBanner::BannerService)
                )
            }
        }
    }
}

/** AppearanceHelper.notifyAppeared in the plugin's form: extraTopOffset is the height the host's bottom bar covers. */
private fun <T> AppearanceTrackable.notifyAppeared(
    recyclerView: RecyclerView,
    items: List<T>,
    extraTopOffset: Int,
    onAppearedListener: (List<T>) -> Unit
) = AppearanceTrackable.AppearanceHelper.notifyAppeared(
    this, recyclerView, items, clipBottom = extraTopOffset, appearListener = onAppearedListener
)
