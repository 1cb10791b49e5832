/*
 * Reacts to app bar scrolling for one of three screens chosen by fragmentType: 0 is the dashboard,
 * 1 the bets screen, any other value the comparison screen. The fragment is cast to the type that
 * fragmentType names, so a mismatched pair throws ClassCastException on the first offset change.
 * The dashboard branch records the offset and toggles the toolbar state and pull-to-refresh. The
 * other branches turn the collapsed fraction into content alpha, sheet visibility or adapter
 * offsets.
 */
package app.bday

import com.google.android.material.appbar.AppBarLayout
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bets.presentation.mybets.MyBetsFragment
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class DashboardOffsetListener(
    private val fragment: BaseFragment<*, *>,
    private val fragmentType: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (fragmentType) {
            0 -> {
                val dashboardFragment = fragment as BdayDashboardFragment
                dashboardFragment.scrollOffset = verticalOffset
                if (dashboardFragment.getView() != null) {
                    val vb = dashboardFragment.vb
                    // A nonzero offset shows the toolbar state only while the content block is not
                    // VISIBLE (0); otherwise, and at offset 0, it is hidden.
                    if (verticalOffset != 0) {
                        val viewBlockContent = vb.viewBlockContent
                        if (viewBlockContent.getVisibility() != 0) {
                            vb.toolbarState.show()
                        } else {
                            vb.toolbarState.hide()
                        }
                    } else {
                        vb.toolbarState.hide()
                    }
                    if (dashboardFragment.getView() != null) {
                        // Pull-to-refresh is enabled only while the app bar is fully expanded, at
                        // offset 0.
                        vb.contentBinding.swipeRefresh.setEnabled(dashboardFragment.scrollOffset == 0)
                    }
                }
            }
            1 -> {
                val myBetsFragment = fragment as MyBetsFragment
                if (myBetsFragment.getView() != null) {
                    // The offset runs from 0 down to minus the total scroll range, so offset -150
                    // with range 200 gives 0.75 and content alpha 0.25.
                    val verticalOffsetAlpha = (-verticalOffset) / appBarLayout.getTotalScrollRange().toFloat()
                    val vb2 = myBetsFragment.vb
                    vb2.contentBinding.setAlpha(1 - verticalOffsetAlpha)
                    val viewSheet = vb2.viewSheet
                    // The sheet becomes invisible once the app bar is almost fully collapsed
                    viewSheet.setVisibility(if (verticalOffsetAlpha > 0.95f) 4 else 0)
                }
            }
            else -> {
                val comparisonFragment = fragment as ComparisonFragment
                // Capped at 1 so the fraction never passes full collapse; the same value is stored
                // on the view model and passed to both product adapters.
                val percentage = minOf(1.0f, (-verticalOffset) / appBarLayout.getTotalScrollRange().toFloat())
                comparisonFragment.viewModel.offset = percentage
                comparisonFragment.leftProductAdapter.updateOffset(false, percentage)
                comparisonFragment.rightProductAdapter.updateOffset(false, percentage)
            }
        }
    }
}
