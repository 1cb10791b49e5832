/*
 * Runnable that forwards to the fragment's scrollToTopAfterResume when run.
 */
package ru.belmevo.geo.presentation.selectcity

internal class ScrollToTopRunnable(
    private val fragment: SelectCityFragment
) : Runnable {

    override fun run() {
        fragment.scrollToTopAfterResume()
    }
}
