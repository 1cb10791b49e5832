/*
 * Handles skipping a dashboard tutorial step. It clears the tasks guide background and hides the
 * tasks layout, then runs the prizes-and-games step or the spins step depending on
 * dismissPermanently.
 */
package app.miravan

import android.view.View
import androidx.core.view.isGone
import ru.belmevo.game.presentation.dashboard.DashboardTutorialPlugin

internal class TutorialSkipClickListener(
    private val tutorialPlugin: DashboardTutorialPlugin,
    private val dismissPermanently: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // If getScreenBinding returns null, both view updates are skipped, but the next step below
        // still runs.
        tutorialPlugin.getScreenBinding()?.tasksGuide?.setBackgroundResource(android.R.color.transparent)
        tutorialPlugin.getScreenBinding()?.tasksLayout?.isGone = true

        if (dismissPermanently) {
            tutorialPlugin.runTutorialStepPrizesAndGames(true)
        } else {
            tutorialPlugin.runTutorialStepSpins(true)
        }

    }

}
