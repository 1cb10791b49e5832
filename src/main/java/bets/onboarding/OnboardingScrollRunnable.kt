/*
 * When run, sends the fragment's page listener, if set, the view's y cut to Int (120.7 gives 120)
 * and the page's position.
 */
package bets.onboarding

import android.view.View
import android.widget.TextView
import ru.belmevo.bets.presentation.onboarding.page.BetsOnboardingPageFragment

class OnboardingScrollRunnable(
    view: TextView,
    val fragment: BetsOnboardingPageFragment
) : Runnable {

    val view: View = view

    override fun run() {
        fragment.pageListener?.onPageMoved(view.y.toInt(), fragment.pageInfo.position)
    }
}
