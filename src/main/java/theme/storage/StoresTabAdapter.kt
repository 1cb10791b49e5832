/*
 * Supplies the stores tab's two pages to a ViewPager2, along with their tab titles. The page count
 * comes from the titles list, so the positions in createFragment and onConfigureTab follow the
 * same order.
 */
package theme.storage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import kz.belmevo.android.app.R
import ru.belmevo.stores.presentation.list.StoresListFragment
import ru.belmevo.stores.presentation.map.StoresMapFragment

/** The stores tab's pages: the map first, the list second. */
class StoresTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val titles = listOf(R.string.stores_tab_map, R.string.stores_tab_list)

    override fun getItemCount(): Int = titles.size

    /**
     * Any position other than 0 gives the list page.
     */
    override fun createFragment(position: Int): Fragment = if (position == 0) StoresMapFragment() else StoresListFragment()

    fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
