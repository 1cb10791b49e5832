/*
 * Reports dashboard sections that scroll into view, split into banner analytics and compilation
 * analytics. The lazily built tracker forwards fragment events and calls checkItemVisible. That
 * method hands the adapter's snapshot items to AppearanceHelper, clipping the host offset. The
 * visible sections are then sorted by the type of their first entity.
 */
package ru.belmevo.trainings.presentation.dashboard

import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable
import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsBannerWithSize
import app.trainings.ui.TrainingsListAnalyticWrapper
import app.trainings.ui.TrainingsMainSection
import java.lang.ref.WeakReference
import ui.events.EventHandler
import ui.events.FragmentEvent
import visibility.RecyclerVisibilityTracker

class TrainingsDashboardAnalyticPlugin(
    fragment: TrainingsDashboardFragment,
    private val itemAppearHelper: AppearanceTrackable,
) : EventHandler {

    /**
     * Built on the first handle call, so the tracker exists only once an event has arrived.
     */
    private val visibilityPlugin by lazy {
        RecyclerVisibilityTracker(
            fragment = fragment,
            getRecyclerView = { fragment.binding.emptyRecycler },
            checkVisible = ::checkItemVisible,
            checkImmediately = true
        )
    }

    private val fragmentRef = WeakReference(fragment)

    override fun handle(event: FragmentEvent) {
        visibilityPlugin.handle(event)
    }

    private fun checkItemVisible(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        val currentList = fragment.trainingsDashboardAdapter.snapshot().items

        AppearanceTrackable.AppearanceHelper.notifyAppeared(
            itemAppearHelper,
            recyclerView,
            currentList,
            clipBottom = fragment.getHostOffset()
        ) { viewedItems: List<TrainingsMainSection> ->
            val analyticViewModel = fragment.viewModel.analyticViewModel
            // Only a section's first entity counts, so a section with no entities or a different
            // first entity adds no banner. The list is passed on even when it is empty.
            val banners = viewedItems.mapNotNull { section ->
                section.entities.firstOrNull() as? TrainingsBannerWithSize
            }
            analyticViewModel.bannersAppearOnScroll(banners)

            // Each compilation is reported separately, trainings carry their position inside it
            viewedItems
                .filter { section -> section.entities.firstOrNull() is TrainingCompilation }
                .forEach { section ->
                    val entities = (section.entities.firstOrNull() as? TrainingCompilation)?.trainings
                    // Positions here are indexes inside the compilation, not the dashboard:
                    // trainings [a, b, c] get 0, 1 and 2. indexOf returns the first equal item, so
                    // equal trainings share a position. A null list yields an empty wrapper that
                    // is still reported.
                    val trainings = entities?.map {
                        it.apply {
                            analytic.position = entities.indexOf(it)
                        }
                    }.orEmpty()
                    fragment.viewModel.analyticViewModel.trainingsAppearOnScroll(
                        TrainingsListAnalyticWrapper(trainings)
                    )
                }
        }
    }
}
