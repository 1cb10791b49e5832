/*
 * Hosts the promo code screen: a toolbar, a tab strip and a pager whose position follows the view
 * model's tabs. restoreState wires the views and sends a visit event, and onViewReady starts the
 * view model with the mode from the navigation arguments. onBindViewModel keeps the pager and the
 * tab strip in step with each tabs update.
 */
package ru.belmevo.profile.presentation.promocodes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analyticsevents.PromocodesTabActiveVisitEvent
import kz.belmevo.android.app.R
import app.promocodes.PromoCodesFragmentArgs
import app.promocodes.PromoCodesPageChangeCallback
import app.promocodes.PromoCodesPagerAdapter
import app.promocodes.PromoCodesViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.databinding.FragmentPromoCodesBinding
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabMode
import ru.belmevo.profile.presentation.promocodes.tab.PromoCodesTabAdapter
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class PromoCodesFragment : BaseFragment(R.layout.fragment_promo_codes) {

    val viewModel by viewModels<PromoCodesViewModel> { viewModelFactory }
    private val navArgs by navArgs<PromoCodesFragmentArgs>()
    /**
     * Must be assigned before restoreState runs, because it is read there without a check.
     */
    lateinit var tabAdapter: PromoCodesTabAdapter
    private val binding by viewBinding(FragmentPromoCodesBinding::bind)

    /**
     * Left empty, so this fragment ignores the bottom padding it is given.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // Empty
    }

    override val isPluginsEnabled: Boolean
        get() = false

    override val isNestedFragment: Boolean
        get() = true

    override fun onViewReady() {
        viewModel.init(
            mode = when (navArgs.mode) {
                "BONUSES" -> PromoCodeTabMode.BONUSES
                else -> PromoCodeTabMode.PROMO_CODES
            }
        )
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observe(tabs) { tabs ->
                binding.viewPager.currentItem = tabs.indexOfFirst { it.isSelected }
                tabAdapter.submitList(tabs)
            }
        }
    }

    override fun restoreState(savedState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            viewPager.adapter = PromoCodesPagerAdapter(this@PromoCodesFragment)
            // Keeps up to two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            viewPager.registerOnPageChangeCallback(PromoCodesPageChangeCallback(this@PromoCodesFragment))
        }

        with(binding.recyclerViewTabs) {
            // A tab click only passes its mode to the view model; the pager is moved by the tabs
            // observer, not here.
            tabAdapter.onItemClick = { viewModel.setTabMode(it.mode) }
            adapter = tabAdapter
            addSectionDecoration(R.dimen.promo_tab_horizontal_margin)
        }
        // Sent on every call of restoreState, so each rebuild of the view sends another visit
        // event.
        viewModel.analyticViewModel.runAnalyticTracker(PromocodesTabActiveVisitEvent)
    }
}
