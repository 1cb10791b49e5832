/*
 * Reports training items that become visible in the history list by passing fragment events to a
 * RecyclerVisibilityTracker. On each check, the fragment's current adapter snapshot goes to
 * AppearanceHelper. For the appeared items it reports, the training entries are picked out, given
 * their list position and sent to trackTrainingsAppear.
 */
package ru.belmevo.trainings.presentation.history

import ui.events.EventHandler
import ui.events.FragmentEvent
import app.trainings.ui.ListItemId
import java.lang.ref.WeakReference
import visibility.RecyclerVisibilityTracker
import app.analytics6.AppearanceTrackable

internal class TrainingsHistoryAnalyticPlugin(
    trainingsHistoryFragment: TrainingsHistoryFragment
) : EventHandler {

    /**
     * The visibility check reads the fragment through this reference and does nothing when it
     * returns null.
     */
    private val fragmentRef = WeakReference(trainingsHistoryFragment)

    private val visibilityPlugin = RecyclerVisibilityTracker(
        fragment = trainingsHistoryFragment,
        getRecyclerView = { trainingsHistoryFragment.binding.recyclerViewTrainingsHistory },
        checkVisible = { recyclerView ->
            val fragment = fragmentRef.get()
            if (fragment != null) {
                val items = fragment.trainingsHistoryAdapter.snapshot().items
                AppearanceTrackable.AppearanceHelper.notifyAppeared(
                    fragment.trainingsHistoryHolder,
                    recyclerView,
                    items,
                    clipBottom = fragment.getHostOffset(),
                ) { historyItems ->
                    val trainings = historyItems.mapNotNull { (it as? ListItemId.TrainingItemId)?.training }
                    // Changes each training's analytic.position in place before sending.
                    // Non-training items are skipped when counting, so the third training gets 2.
                    // A training not found in the snapshot gets -1.
                    fragment.viewModel.analyticViewModel.trackTrainingsAppear(
                        ArrayList(trainings.map { training ->
                            training.apply {
                                // Position among all trainings currently in the history list, -1 if unknown
                                analytic.position = fragmentRef.get()?.trainingsHistoryAdapter?.snapshot()?.items
                                    ?.mapNotNull { (it as? ListItemId.TrainingItemId)?.training }
                                    ?.indexOf(training) ?: -1
                            }
                        })
                    )
                }
            }
        },
        checkImmediately = true
    )

    /**
     * Passes every fragment event unchanged to the visibility tracker.
     */
    override fun handle(event: FragmentEvent) = visibilityPlugin.handle(event)

}
