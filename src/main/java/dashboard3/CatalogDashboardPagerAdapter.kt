/*
 * Supplies a two-page ViewPager2 in which both pages are CategoriesTabFragment, one for sections
 * and one for categories, with titles from string resources. It binds to the fragment's child
 * fragment manager and view lifecycle, so the fragment must already have its view and be attached
 * when this is built.
 */
package dashboard3

import kz.belmevo.android.app.R

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.belmevo.catalog.presentation.dashboard.CatalogTab
import ru.belmevo.catalog.presentation.dashboard.categoriestab.CategoriesTabFragment

class CatalogDashboardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
        fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    private val context: Context = fragment.requireContext()

    override fun getItemCount(): Int = 2

    /** The tab title of a page: sections first, then categories. */
    fun getPageTitle(position: Int): String = when (position) {
        0 -> context.getString(R.string.tab_sections)
        else -> context.getString(R.string.tab_categories)
    }

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CategoriesTabFragment.newInstance(CatalogTab.SECTIONS)
        1 -> CategoriesTabFragment.newInstance(CatalogTab.CATEGORIES)
        else -> error("Incorrect position")
    }
}
