/*
 * When run, sends the held view's y position, truncated to an Int, and the page position to the
 * fragment's parent listener; it does nothing if that listener is null.
 */
package app.ordering.di

import android.view.View
import android.widget.TextView
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment

class ScrollToViewRunnable(
    view: TextView,
    val fragment: OnBoardingPageFragment
):Runnable {

    val view: View = view

    override fun run() {
        fragment.apply {
            parentListener?.onPositionChanged(this@ScrollToViewRunnable.view.y.toInt(), pageInfo.position)
        }
    }


}
