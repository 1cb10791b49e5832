/*
 * Scrolls the quiz fragment's nested scroll view back to the top, but only while the fragment
 * still has a view, so a run after the view is destroyed does nothing.
 */
package app.quiz.ui2

import ru.belmevo.game.presentation.quiz.QuizFragment

class ScrollToTopRunnable(@JvmField val fragment: QuizFragment) : Runnable {
    override fun run() {
        if (fragment.view != null) {
            fragment.binding.content.nestedScrollView.scrollTo(0, 0)
        }
    }
}
