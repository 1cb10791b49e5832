/*
 * When run, reports the TextView's y, truncated to Int, and the page position to the fragment's
 * parent listener.
 */
package app.onboarding

import android.widget.TextView
import ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment

class OnBoardingScrollRunnable(
    private val view: TextView,
    private val fragment: OnBoardingPageFragment
) : Runnable {

    override fun run() {
        // Nothing is reported while parentListener is null.
        fragment.parentListener?.onItemMoved(view.y.toInt(), fragment.pageInfo.position)
    }
}
