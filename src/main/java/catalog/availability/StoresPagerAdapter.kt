package catalog.availability

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment
import ru.belmevo.catalog.presentation.product.availability.map.ValviNixProductStoresMapFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class StoresPagerAdapter(
    fragment: BaseFragment
) : FragmentStateAdapter(fragment) {

    /**
     * Held weakly so the adapter does not keep the context alive; it may already be null.
     */
    val contextRef = WeakReference(fragment.context)

    /**
     * Page count follows the title list, so tabs and pages stay in step.
     */
    override fun getItemCount(): Int =
        StoresTabTitles.tabTitleResIds.size

    override fun createFragment(position: Int): Fragment {
        // The first tab shows the map, any other the list.
        return when (position) {
            0 -> {
                ValviNixProductStoresMapFragment()
            }
            else -> {
                ValviNixProductStoresListFragment()
            }
        }
    }

    /** The tab's title (map, list), or null once the context is gone. */
    fun getTabTitle(position: Int): String? = contextRef.get()?.getString(StoresTabTitles.tabTitleResIds[position])
}
