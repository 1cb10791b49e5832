/*
 * Highlights the today title for the update step of the tutorial. The title's window position and
 * measured size configure a RoundRectDrawer, and the update helper view is pushed down past the
 * title. backgroundThree gets that drawer, a tinted title and a click listener. The step layout is
 * made visible last, which also notifies the tutorial listener.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.graphics.Point
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import app.drawing.RoundRectDrawer
import dashboard.ui.CutAreaClickListener

internal class ContinueTutorialStepUpdate(
    private val plugin: DashboardTutorialPlugin
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        val todayBinding = binding.content.contentDashboardHeader.viewTrackerConnected.viewRegularChallenge

        // получаем смещения
        val todayTitleRect = IntArray(2)
        // Fills the array with window coordinates, x then y; the measured sizes read below only
        // hold once layout has run.
        todayBinding.textViewTodayTitle.getLocationInWindow(todayTitleRect)

        val roundRectDrawer = RoundRectDrawer()
        roundRectDrawer.setOffset(Point(todayTitleRect[0], todayTitleRect[1]))
        roundRectDrawer.configure(
            todayBinding.textViewTodayTitle.measuredHeight,
            0f,
            todayBinding.textViewTodayTitle.measuredWidth
        )

        // смещаем вспомогательную вьюху относительно заголовка
        val updateParams = binding.viewHelperUpdate.layoutParams as ConstraintLayout.LayoutParams
        // Adds the title's bottom edge in the window to the existing margin: a title top of 300, a
        // height of 40 and a margin of 16 give 356.
        updateParams.topMargin =
            todayBinding.textViewTodayTitle.measuredHeight + todayTitleRect[1] + updateParams.topMargin
        binding.viewHelperUpdate.layoutParams = updateParams

        binding.backgroundThree.apply {
            setDrawer(roundRectDrawer)

            // Null when the plugin's binding or its context is gone, and then the title keeps its
            // own background.
            resolveBackgroundColor(plugin)?.let { backColor ->
                todayBinding.textViewTodayTitle.setBackgroundColor(backColor)
            }
            setOnClickListener(
                CutAreaClickListener(
                    binding,
                    todayBinding.textViewTodayTitle,
                    plugin
                )
            )
        }

        plugin.makeVisible(binding.constraintLayoutQsgUpdate)
    }
}
