/*
 * Click handler that ends the quick-start guide's update step. It clears both highlight
 * backgrounds, hides the update overlay, unpauses the tutorial presenter and notifies its listener
 * that the tutorial finished.
 */
package dashboard.ui

import android.view.View
import android.widget.TextView
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import ru.belmevo.tracker.presentation.dashboard.DashboardTutorialPlugin as DashboardTutorialPlugin2
import ru.belmevo.tracker.presentation.dashboard.resolveBackgroundColor

class CutAreaClickListener(
    private val binding: QuickStartGuideBinding,
    private val updateCutArea: TextView,
    private val presenter: DashboardTutorialPlugin2
) : View.OnClickListener {

    override fun onClick(cutArea: View) {
        binding.run {
            backgroundThree.setBackgroundResource(android.R.color.transparent)
            updateCutArea.setBackgroundResource(android.R.color.transparent)
            constraintLayoutQsgUpdate.visibility = View.GONE
            presenter.isPaused = false
            // The presenter is unpaused before the finish callback; if listenerRef yields null, no
            // callback is sent.
            presenter.listenerRef.get()?.onTutorialFinished()
        }
    }
}
