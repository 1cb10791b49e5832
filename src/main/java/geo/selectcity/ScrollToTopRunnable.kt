/*
 * Scrolls the select-city list to its first item; the binding is read only when the runnable runs.
 */
package geo.selectcity

import ru.belmevo.geo.presentation.selectcity.SelectCityFragment

internal class ScrollToTopRunnable(private val fragment: SelectCityFragment) : Runnable {
    override fun run() {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
