/*
 * Highlights the daily activity card for the daily tutorial step. The card's window position,
 * measured size and corner radius configure a RoundRectDrawer, and the daily helper view's bottom
 * margin is set from the card's top edge. backgroundTwo gets the drawer and a
 * DailyQsgClickListener, and the daily step layout is shown last.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.graphics.Point
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import app.drawing.RoundRectDrawer
import kz.belmevo.android.app.R

internal class RunTutorialStepDaily(
    private val plugin: DashboardTutorialPlugin
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        val dailyCardView = binding.content.contentDashboardHeader.viewTrackerConnected.viewDayActivity.root

        // получить смещение
        val dailyCardOffsets = IntArray(2)
        dailyCardView.getLocationInWindow(dailyCardOffsets)

        val roundRectDrawer = RoundRectDrawer()
        roundRectDrawer.setOffset(Point(dailyCardOffsets[0], dailyCardOffsets[1]))
        roundRectDrawer.configure(
            dailyCardView.measuredHeight,
            plugin.getCornerRadius(R.dimen.tracker_dashboard_card_corners).toFloat(),
            dailyCardView.measuredWidth
        )

        // смещаем вспомогательную вьюху относительно карточки
        val dailyParams = binding.viewHelperDaily.layoutParams as ConstraintLayout.LayoutParams
        // With no binding the height falls back to 0, so the margin becomes the old margin minus
        // the card's top.
        val rootHeight = plugin.getBinding()?.root?.measuredHeight ?: 0
        // Uses the distance from the card's top to the root's bottom: a root 1800 tall, a card top
        // of 600 and a margin of 16 give 1216.
        dailyParams.bottomMargin = rootHeight - dailyCardOffsets[1] + dailyParams.bottomMargin
        binding.viewHelperDaily.layoutParams = dailyParams

        binding.backgroundTwo.apply {
            setDrawer(roundRectDrawer)
            setOnClickListener(
                DailyQsgClickListener(
                    binding,
                    plugin
                )
            )
        }

        plugin.makeVisible(binding.constraintLayoutQsgDaily)
    }
}
