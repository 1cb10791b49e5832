package theme.storage

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.map.standin.MapPageStandIn
import com.google.android.material.tabs.TabLayout
import kz.belmevo.android.app.R
import ru.belmevo.stores.presentation.list.StoresListFragment

/** The stores tab's pages: the map first, the list second. */
class StoresTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val titles = listOf(R.string.stores_tab_map, R.string.stores_tab_list)

    override fun getItemCount(): Int = titles.size

    // The map page (StoresMapFragment) is not in the build: a plain page stands in for it.
    override fun createFragment(position: Int): Fragment = if (position == 0) MapPageStandIn() else StoresListFragment()

    fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titles[position])
    }
}
