/*
 * Reacts to the app bar collapsing on the trainings dashboard. It turns the offset into a collapse
 * ratio, fades the filter panel's parts and shows or hides the fragment's FAB.
 */
package trainings.dashboard

import app.ui.binding3.FabEmptyListBinding
import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment

class AppBarOffsetListener(
    private val binding: FabEmptyListBinding,
    private val fragment: TrainingsDashboardFragment
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The offset is 0 when the bar is expanded and -totalScrollRange when it is fully
        // collapsed, so an offset of -50 with a range of 200 gives a ratio of 0.25.
        val ratio = (-offset) / appBarLayout.totalScrollRange.toFloat()

        // Fade the filter panel parts out at different speeds while the app bar collapses
        val f2 = 1f
        // The container's alpha stays at 1 or above until the ratio reaches 0.25, then drops to 0
        // at 0.75 (ratio 0.5 gives 0.5). The other parts fade from the start and reach 0 at a
        // ratio of 0.25 or 0.2.
        binding.filterPanel.container.setAlpha(Math.max(0f, (f2 - ((ratio - .25f) * 2f))))
        binding.filterPanel.progressThree.setAlpha(Math.max(0f, f2 - (ratio * 4f)))
        binding.filterPanel.progressOne.setAlpha(Math.max(0f, f2 - (ratio * 5f)))
        binding.filterPanel.progressTwo.setAlpha(Math.max(0f, f2 - (ratio * 5f)))
        binding.filterPanel.label.setAlpha(Math.max(0f, f2 - (ratio * 5f)))
        // The fragment's binding is touched only while its view exists.
        if (fragment.view != null) {
            val isScrollResting = offset == 0
            if (isScrollResting == true) fragment.binding.fab.hide() else fragment.binding.fab.show()
        }
    }
}
