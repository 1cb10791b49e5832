/*
 * Runnable that recomputes a ChallengeFragment's paddings when run, skipping the call when the
 * fragment has no view.
 */
package tracker.challenge.ui

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment

class ChallengeFragmentRefresher(
    button: StatefulMaterialButton,
    private val fragment: ChallengeFragment
) : Runnable {

    override fun run() {
        if (fragment.view != null) {
            fragment.updatePaddings()
        }
    }
}
