/*
 * Builds a TabsPagerLayout from a view holder's item view by looking up the all button, the tab
 * layout and the pager in that order, failing on the first view not found.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding5.TabsPagerLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import viewlookup.ViewFinder as AppInitializer
import kz.belmevo.android.app.R

internal class OrderViewBindingFactory : (RecyclerView.ViewHolder) -> TabsPagerLayout {
    override fun invoke(viewHolder: RecyclerView.ViewHolder): TabsPagerLayout {
        val view = viewHolder.itemView
        // id is reset before each lookup, so with the button and tabs found but no pager the error
        // names viewPager.
        var id = R.id.buttonAll
        val buttonAll = AppInitializer.findChildView(R.id.buttonAll, view) as MaterialButton?
        if (buttonAll != null) {
            id = R.id.tabLayout
            val tabLayout = AppInitializer.findChildView(R.id.tabLayout, view) as TabLayout?
            if (tabLayout != null) {
                id = R.id.viewPager
                val viewPager = AppInitializer.findChildView(R.id.viewPager, view) as ViewPager2?
                if (viewPager != null) {
                    // The root must be a LinearLayout, or this cast throws.
                    return TabsPagerLayout((view as LinearLayout),buttonAll,tabLayout,viewPager)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
