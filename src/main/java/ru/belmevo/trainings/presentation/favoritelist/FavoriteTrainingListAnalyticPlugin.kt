/*
 * Reports favorite training cards that have come into view to the catalog analytic view model. A
 * visibility tracker wraps the favorites recycler view, and every fragment event given to handle
 * is forwarded to it. On each tracker callback, the appear helper checks the adapter's current
 * list, and newly appeared trainings get their list position before being tracked.
 */
package ru.belmevo.trainings.presentation.favoritelist

import app.analytics6.AppearanceTrackable
import ui.events.EventHandler
import ui.events.FragmentEvent
import java.lang.ref.WeakReference
import visibility.RecyclerVisibilityTracker

class FavoriteTrainingListAnalyticPlugin(
    fragment: FavoriteTrainingListFragment
) : EventHandler {

    /**
     * The callback reads the fragment through this weak reference and does nothing once the
     * reference has been cleared.
     */
    private val fragmentRef = WeakReference(fragment)
    private val checkVisiblePlugin = RecyclerVisibilityTracker(
        fragment,
        { fragment.binding.contentFavoriteTrainings.recyclerViewFavorite },
        { recyclerView ->
            fragmentRef.get()?.let { fragment ->
                val items = fragment.favoriteTrainingsAdapter.currentList

                AppearanceTrackable.AppearanceHelper.notifyAppeared(
                    fragment.itemAppearHelper,
                    recyclerView,
                    items,
                    clipBottom = fragment.getHostOffset(),
                    appearListener = { viewedTraining ->
                        fragment.viewModel.catalogAnalyticViewModel.trackTrainingsAppear(ArrayList(
                            viewedTraining.map {
                                it.apply {
                                    // The position is the index in the adapter list at callback
                                    // time, for example 2 for the third item. indexOf gives -1 if
                                    // the item is no longer in that list.
                                    analytic.position = items.indexOf(it)
                                }
                            }
                        ))
                    }
                )
            }
        },
        true
    )

    override fun handle(event: FragmentEvent) {
        checkVisiblePlugin.handle(event)
    }
}
