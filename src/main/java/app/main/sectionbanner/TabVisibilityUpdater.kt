/*
 * Runnable that shows the tab strip only for blocks with more than one entity and moves the pager
 * to the given position without animation.
 */
package app.main.sectionbanner

import androidx.core.view.isVisible
import app.binding5.TabsPagerLayout
import app.main.block.MainBlock

internal class TabVisibilityUpdater(
    val binding: TabsPagerLayout,
    val item: MainBlock.OrderBlock,
    val position: Int,
) : Runnable {

    override fun run() {
        val tabLayout = binding.tabLayout
        tabLayout.isVisible = item.entities.size > 1
        binding.viewPager.setCurrentItem(position, false)
    }
}
