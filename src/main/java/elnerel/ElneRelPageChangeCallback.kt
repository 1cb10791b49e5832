/*
 * Shows the fragment's quick filters only while the selected tab is enabled, finding that tab by
 * page position in the adapter's list.
 */
package elnerel

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment

internal class ElneRelPageChangeCallback(
    private val fragment: ElneRelFragment,
    private val adapter: ElneRelAdapter
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val enabled = adapter.tabs[position].isEnabled
        fragment.setQuickFiltersVisible(enabled)
    }
}
