/*
 * Restyles a collapsing toolbar as its AppBarLayout scrolls, branching on kind to one of two
 * screen layouts. Both branches treat the bar as collapsed only when -offset equals
 * totalScrollRange, so a partly scrolled bar keeps the expanded styling. Kind 0 swaps the toolbar
 * colours, the status bar lightness and the elevation. Other kinds toggle the visibility of the
 * toolbar and the bonus count and swap the tab background.
 */
package app.ui.listener

import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import favsportbinding.ContentBinding
import kz.belmevo.android.app.R
import app.result.Result2
import app.binding2.BonusesTabsBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import app.theme.getColorFromAttr
import androidx.viewbinding.ViewBinding

/**
 * Kind 0 expects ContentBinding with SelreBexKindFragment, and any other kind expects
 * BonusesTabsBinding with RewardsFragment. A mismatched pair throws ClassCastException on the
 * first offset change.
 */
class ToolbarOffsetListener(
        val dataHolder: ViewBinding,
        val fragment: BaseFragment,
        val kind: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        when (kind) {
            0 -> {
                val binding = dataHolder as ContentBinding
                val host = fragment as SelreBexKindFragment
                // Example: with totalScrollRange 200, offset -200 counts as collapsed and offset
                // -150 does not.
                val isCollapsed = -offset == appBarLayout.totalScrollRange
                // Each pair holds theme attributes, which are resolved to colours through
                // getColorFromAttr against the binding's context.
                val (backgroundColor, contentColor) = if (isCollapsed) {
                    R.attr.colorSurface to R.attr.colorOnSurface
                } else {
                    android.R.attr.colorPrimary to R.attr.colorOnPrimary
                }
                binding.toolbarHeader.setBackgroundColor(
                        getColorFromAttr(backgroundColor, 
                                binding.root.context
                        )
                )
                binding.toolbarHeader.let { toolbar ->
                    toolbar.setNavigationIconTint(getColorFromAttr(contentColor, binding.root.context))
                    toolbar.setTitleTextColor(getColorFromAttr(contentColor, binding.root.context))
                }
                // The status bar is light while the bar is not collapsed; nothing happens when
                // statusBarPlugin is null.
                host.statusBarPlugin?.setLightStatusBar(!isCollapsed)
                // Elevation drops to 0 only at offset 0, so it is already raised while partly
                // scrolled, for example at offset -150.
                binding.toolbarHeader.elevation = if (offset != 0) {
                    host.toolbarDefaultElevation
                } else {
                    0f
                }
            }
            else -> {
                val reward = fragment as RewardsFragment
                val binding = dataHolder as BonusesTabsBinding
                val isCollapsed = (-offset == appBarLayout.totalScrollRange)
        
                binding.toolbar.isVisible = isCollapsed
                // The bonus count shows only when collapsed and the screen data is a
                // Result2.Success.
                binding.bonusesCountView.isVisible = isCollapsed && reward.viewModel.screenDataLiveData.value is Result2.Success
        
        
                // The background drawable is set again on every offset change, chosen only by
                // isCollapsed.
                val resId = if (isCollapsed) {
                    R.drawable.bg_reward_content
                } else {
                    R.drawable.bg_reward_content_with_corners
                }
                binding.tabLayout.setBackgroundResource(resId)
            }
        }
    }
}
