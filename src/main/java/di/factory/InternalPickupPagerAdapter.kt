/*
 * Supplies the pages of the internal pickup tab pager: position 0 is a map fragment and every
 * other position is a list fragment, and each receives the same params in its arguments bundle.
 * Both the page count and the tab titles come from StoresTabTitles, so adding a title also adds a
 * page. The context is held weakly so that the adapter does not keep the fragment's context alive.
 */
package di.factory

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment
import ru.belmevo.ordering.presentation.internalpickup.map.InternalPickupMapFragment
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams

internal class InternalPickupPagerAdapter(
    fragment: BaseFragment,
    private val params: InternalPickupParams,
) : FragmentStateAdapter(fragment) {

    /**
     * Captures the fragment's context once, at construction; if the fragment is not attached at
     * that point, this is null and every title lookup returns null.
     */
    val contextRef = WeakReference<Context>(fragment.context)

    override fun getItemCount(): Int = StoresTabTitles.TITLES.size

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 produces a list fragment, so only the positions counted by
        // getItemCount are expected here.
        return if (position == 0) {
            InternalPickupMapFragment().apply {
                // The two pages store the same params object under different argument keys.
                arguments = bundleOf("internal_pickup_map_params" to this@InternalPickupPagerAdapter.params)
            }
        } else {
            InternalPickupListFragment().apply {
                arguments = bundleOf("internal_pickup_list_params" to this@InternalPickupPagerAdapter.params)
            }
        }
    }

    /** The tab's title (map, list), or null once the context is gone. */
    fun getTabTitle(position: Int): String? = contextRef.get()?.getString(StoresTabTitles.TITLES[position])
}
