/*
 * Scrolls the quiz fragment's nested scroll view to the top, and does nothing while the fragment
 * has no view.
 */
package app.quiz.ui

import ru.belmevo.bday.presentation.quiz.QuizFragment

class ScrollToTopRunnable(private val fragment: QuizFragment) : Runnable {

    override fun run() {
        if (fragment.view != null) {
            fragment.binding.content.nestedScrollView.scrollTo(0, 0)
        }
    }
}
