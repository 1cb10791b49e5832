/*
 * Reports which trainings in a compilation list have scrolled into view. Fragment events go to a
 * RecyclerVisibilityTracker, which calls checkItemAppear with the recycler. That method reads the
 * adapter's current list and lets AppearanceHelper pick the visible items, clipping the host
 * offset from the bottom. It then sends those items to the analytic view model with their
 * positions in the whole list set.
 */
package ru.belmevo.trainings.presentation.compilation

import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable
import java.lang.ref.WeakReference
import ru.belmevo.trainings.data.model.Training
import ui.events.EventHandler
import ui.events.FragmentEvent
import visibility.RecyclerVisibilityTracker

class TrainingsCompilationAnalyticPlugin(
    fragment: CompilationFragment
) : EventHandler {

    private val fragmentRef: WeakReference<CompilationFragment> = WeakReference(fragment)

    private val visibilityPlugin = RecyclerVisibilityTracker(
        fragment = fragment,
        getRecyclerView = { fragment.binding.recyclerView },
        checkVisible = ::checkItemAppear,
        checkImmediately = true
    )

    override fun handle(event: FragmentEvent) {
        visibilityPlugin.handle(event)
    }

    private fun checkItemAppear(recyclerView: RecyclerView) {
        // Once the fragment has been collected, visibility checks report nothing.
        val fragment = fragmentRef.get() ?: return
        val currentList = fragment.trainingsCatalogAdapter.currentList
        AppearanceTrackable.AppearanceHelper.notifyAppeared(
            fragment.analyticsTracker,
            recyclerView,
            currentList,
            clipBottom = fragment.getHostOffset()
        ) { viewedTraining: List<Training> ->
            // Each training carries its position in the full catalog list
            fragment.viewModel.analyticViewModel.trackTrainingsAppear(
                ArrayList(viewedTraining.map { it.apply { analytic.position = currentList.indexOf(it) } }))
        }
    }
}
