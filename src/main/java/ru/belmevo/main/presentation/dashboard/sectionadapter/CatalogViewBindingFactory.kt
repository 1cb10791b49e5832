/*
 * Builds a TabPagerLayoutBinding from a view holder's item view by looking up the tab layout and
 * then the pager, failing with a NullPointerException that names the first view not found.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding5.TabPagerLayoutBinding
import com.google.android.material.tabs.TabLayout
import viewlookup.ViewFinder as AppInitializer
import kz.belmevo.android.app.R

internal class CatalogViewBindingFactory : (RecyclerView.ViewHolder) -> TabPagerLayoutBinding {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): TabPagerLayoutBinding {
        val view = viewHolder.itemView
        // id follows the lookup under way: if the tabs are found but not the pager, the message
        // names viewPager.
        var id = R.id.tabLayout
        val tabLayout = AppInitializer.findChildView(R.id.tabLayout, view) as TabLayout?
        if (tabLayout != null) {
            id = R.id.viewPager
            val viewPager = AppInitializer.findChildView(R.id.viewPager, view) as ViewPager2?
            if (viewPager != null) {
                // The root must be a ConstraintLayout.
                return TabPagerLayoutBinding((view as ConstraintLayout), tabLayout,viewPager)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
