/*
 * Reports catalog trainings that become visible. A RecyclerVisibilityTracker is fed fragment
 * events and calls checkItemAppear with the trainings list, also checking as soon as it starts.
 * Each check takes a snapshot of the loaded paging items and hands it, with the fragment's appear
 * helper and host offset, to AppearanceHelper. The trainings reported as appeared get their
 * position in that snapshot written into their analytic data, and then go to the analytics view
 * model as one batch.
 */
package ru.belmevo.trainings.presentation.catalog

import androidx.recyclerview.widget.RecyclerView
import app.analytics6.AppearanceTrackable
import java.lang.ref.WeakReference
import ui.events.EventHandler
import ui.events.FragmentEvent
import visibility.RecyclerVisibilityTracker

internal class TrainingsCatalogAnalyticPlugin(
    fragment: CatalogFragment,
) : EventHandler {

    /**
     * Weak, so checks stop once the fragment is collected.
     */
    private val fragmentRef = WeakReference(fragment)

    private val visibilityTracker = RecyclerVisibilityTracker(
        fragment = fragment,
        getRecyclerView = { fragment.binding.recyclerViewTrainings },
        checkVisible = ::checkItemAppear,
        checkImmediately = true,
    )

    override fun handle(event: FragmentEvent) {
        visibilityTracker.handle(event)
    }

    fun checkItemAppear(recyclerView: RecyclerView) {
        val fragment = fragmentRef.get() ?: return
        val pagingAdapter = fragment.catalogPagingAdapter
        // Snapshot covers only the items loaded so far; its order gives the positions below.
        val pagingState = pagingAdapter.snapshot()
        val trainings = pagingState.items
        AppearanceTrackable.AppearanceHelper.notifyAppeared(
            fragment.itemAppearHelper,
            recyclerView,
            trainings,
            clipBottom = fragment.getHostOffset(),
            appearListener = { viewedTraining ->
                fragment.viewModel.analyticViewModel.trackTrainingsAppear(ArrayList(viewedTraining.map { training ->
                    training.apply {
                        // Position of the training within the whole loaded list
                        analytic.position = trainings.indexOf(training)
                    }
                }))
            }
        )
    }
}
