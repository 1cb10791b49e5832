/*
 * Ends the character step of the dashboard quick start guide on tap. It clears that step's
 * highlight backgrounds and hides its overlay. It then replaces any running plugin animator with
 * one that scrolls the coordinator from its current offset to the weekly challenge card's window
 * y, minus the tracker_qsg_weekly_top_margin size. When the scroll ends, the weekly step runs.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding

class CharacterQsgClickListener(
    val binding: QuickStartGuideBinding,
    val characterLayout: LinearLayout,
    val plugin: DashboardTutorialPlugin
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(binding) {
            backgroundOne.setBackgroundResource(android.R.color.transparent)
            characterLayout.setBackgroundResource(android.R.color.transparent)
            constraintLayoutQsgCharacter.isVisible = false
        }

        // Without a plugin binding the overlay stays hidden, but no scroll starts and no later
        // step runs.
        val coordinator = plugin.getBinding()?.content?.coordinator ?: return
        // Cancelled first so two scroll animations never drive the coordinator at once.
        plugin.animator?.cancel()
        val scrollY = coordinator.scrollY
        plugin.animator = plugin.createAnimator(
            from = scrollY,
            to = plugin.getBinding()?.content?.contentDashboardHeader?.viewTrackerConnected?.viewSuperRegularChallenge?.root
                ?.getYPosInWindow()
                ?.minus(
                    plugin.getCornerRadius(R.dimen.tracker_qsg_weekly_top_margin)
                )
                ?: 0,
            onEnd = RunTutorialStepWeekly(plugin)
        )
        plugin.animator?.start()
    }

    /**
     * Index 1 of the getLocationInWindow array is the y coordinate.
     */
    private fun View.getYPosInWindow(): Int {
        val arr = IntArray(2)
        getLocationInWindow(arr)
        return arr[1]
    }
}
