/*
 * Post-layout step of the quick-start guide. Using the layout's window position and measured size,
 * it configures a RoundRectDrawer, pushes the character helper view below the layout, then
 * installs the drawer, background colour and click handler on the first background overlay before
 * showing the character step.
 */
package dashboard.ui

import android.graphics.Point
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import app.drawing.RoundRectDrawer
import ru.belmevo.tracker.presentation.dashboard.CharacterQsgClickListener
import ru.belmevo.tracker.presentation.dashboard.DashboardTutorialPlugin as DashboardTutorialPlugin2
import ru.belmevo.tracker.presentation.dashboard.resolveBackgroundColor

class QuickStartGuideLayoutRunnable(
    characterLayout: LinearLayout,
    private val layout: LinearLayout,
    private val binding: QuickStartGuideBinding,
    private val presenter: DashboardTutorialPlugin2
) : Runnable {
    override fun run() {
        // getLocationInWindow fills in x and y in window coordinates; the measured sizes read next
        // are 0 until the layout has been measured, so run needs to come after that.
        val coordinate = intArrayOf(0, 0)
        layout.getLocationInWindow(coordinate)
        val drawer = RoundRectDrawer()
        drawer.setOffset(Point(coordinate[0], coordinate[1]))
        drawer.configure(layout.measuredHeight, 0F, layout.measuredWidth)

        binding.viewHelperCharacter.run {
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                // The margin grows by the layout's bottom edge: y 400 plus height 120 adds 520.
                // Each further run adds the amount again.
                topMargin += coordinate[1] + layout.measuredHeight
                // Reassigning layoutParams makes the view apply the changed margin.
                layoutParams = this
            }
        }
        binding.backgroundOne.apply {
            setDrawer(drawer)
            // If the resolved colour is null, the layout keeps its current background.
            resolveBackgroundColor(presenter)?.let {
                layout.setBackgroundColor(it)
            }
            setOnClickListener(
                CharacterQsgClickListener(
                    binding,
                    layout,
                    presenter,
                )
            )
            presenter.makeVisible(binding.constraintLayoutQsgCharacter)
        }
    }
}
