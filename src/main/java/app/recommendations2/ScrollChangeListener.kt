/*
 * On each scroll change of the observed view tree, runs every scroll callback of the
 * recommendation groups adapter. It does so only while the fragment is at least RESUMED.
 */
package app.recommendations2

import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import ru.belmevo.catalog.presentation.recommendationgroups.RecommendationsNestedFragment

class ScrollChangeListener(private val fragment: RecommendationsNestedFragment) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            for (function in fragment.recommendationsPlugin.recommendationGroupsAdapter.onScrollCallbacks) {
                function.invoke()
            }
        }
    }
}
