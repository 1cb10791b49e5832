/*
 * Supplies the pages of the JalraLin tab pager, one per title in JalraLinTabs. Index 0 is the map
 * fragment and every other index is the list fragment. Each page gets the same obtain point id in
 * its arguments under "obtain_point_id_param".
 */
package ordering.jalralin.tab

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.ordering.presentation.jalralin.list.JalraLinListFragment
import ru.belmevo.ordering.presentation.jalralin.map.JalraLinMapFragment

class JalraLinPagerAdapter(
    fragment: BaseFragment,
    private val obtainPointId: String
) : FragmentStateAdapter(fragment) {
    private val contextRef = WeakReference(fragment.context)

    override fun getItemCount(): Int = JalraLinTabs.tabTitles.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Only index 0 gets the map, and getItemCount follows the title list, so an added
            // title would add another list page.
            ZERO_INDEX -> {
                JalraLinMapFragment().apply {
                    arguments = bundleOf(
                        "obtain_point_id_param" to obtainPointId
                    )
                }
            }

            else -> {
                JalraLinListFragment().apply {
                    arguments = bundleOf(
                        "obtain_point_id_param" to obtainPointId
                    )
                }
            }
        }
    }

    companion object {
        private const val ZERO_INDEX = 0
    }
}
