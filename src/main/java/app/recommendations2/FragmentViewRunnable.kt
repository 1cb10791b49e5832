/*
 * Posted task that runs the fragment's pending actions only while its view exists.
 */
package app.recommendations2

import ru.belmevo.catalog.presentation.recommendationgroups.EmptyStateWithRecommendationsFragment

class FragmentViewRunnable(private val fragment: EmptyStateWithRecommendationsFragment) : Runnable {

    override fun run() {
        if (fragment.view != null) {
            fragment.invokePendingActions()
        }
    }
}
