/*
 * Highlights the weekly super-challenge card for the weekly tutorial step, which
 * RunTutorialStepWeekly reaches. The card's window position, measured size and corner radius
 * configure a RoundRectDrawer, and the weekly helper view is moved below the card. backgroundFour
 * gets the drawer and a WeeklyQsgClickListener, and then the weekly step layout is shown.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.graphics.Point
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import app.drawing.RoundRectDrawer
import kz.belmevo.android.app.R

internal class ContinueTutorialStepWeekly(
    private val plugin: DashboardTutorialPlugin
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        val weeklyCard = binding.content
            .contentDashboardHeader
            .viewTrackerConnected
            .viewSuperRegularChallenge
            .root

        //получить смещение
        val weeklyCardOffsets = IntArray(2)
        weeklyCard.getLocationInWindow(weeklyCardOffsets)

        val roundRectDrawer = RoundRectDrawer()
        roundRectDrawer.setOffset(Point(weeklyCardOffsets[0], weeklyCardOffsets[1]))
        // The radius is read in pixels from tracker_dashboard_card_corners through the resources
        // of the plugin's binding.
        roundRectDrawer.configure(
            weeklyCard.measuredHeight,
            plugin.getCornerRadius(R.dimen.tracker_dashboard_card_corners).toFloat(),
            weeklyCard.measuredWidth
        )

        // смещаем вспомогательную вьюху относительно карточки
        val weeklyParams = binding.viewHelperWeekly.layoutParams as ConstraintLayout.LayoutParams
        // Adds the card's bottom edge in the window to the old margin: a card top of 500, a height
        // of 220 and a margin of 24 give 744.
        weeklyParams.topMargin = weeklyCard.measuredHeight + weeklyCardOffsets[1] + weeklyParams.topMargin
        binding.viewHelperWeekly.layoutParams = weeklyParams

        binding.backgroundFour.apply {
            setDrawer(roundRectDrawer)
            setOnClickListener(
                WeeklyQsgClickListener(
                    binding,
                    plugin
                )
            )
        }

        plugin.makeVisible(binding.constraintLayoutQsgWeekly)
    }
}
