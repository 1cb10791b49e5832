/*
 * Shows the user's promo codes in a list whose loading, error and content states are switched by a
 * state view flipper, with an empty view when there is nothing to show. The load starts in
 * onViewReady, and the retry action repeats the same call. The promoCodes observer renders every
 * result and passes only successful lists to the adapter. Clicks on items and on rules, and the
 * empty view's button, are routed to view model navigation. promoCodesAdapter is lateinit, so it
 * must be assigned before onSetupLayout or the observer reads it.
 */
package ru.belmevo.profile.presentation.promocodes.promocodes

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import promo.codes.PromoCodesViewModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.profile.databinding.FragmentPromoCodesTabItemBinding
import screen.tracking.ScreenInfo
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.appViewModels

class PromoCodesTabItemFragment : BaseFragment(R.layout.fragment_promo_codes_tab_item) {

    private val binding by viewBinding(FragmentPromoCodesTabItemBinding::bind)
    private val viewModel by appViewModels<PromoCodesViewModel>()
    lateinit var promoCodesAdapter: PromoCodesAdapter

    /**
     * Adds the extra amount to the padding already present, so each call grows the bottom inset
     * again.
     */
    override fun applyBottomPadding(extra: Int, view: View) {
        binding.recyclerView.updatePadding(bottom = binding.recyclerView.paddingBottom + extra)
    }

    override fun onViewReady() {
        with(viewModel) { launchLoadData(promoCodesData, promoCodesUseCase.executeFlow(EmptyParams, null)) }
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Promocodes", deepLink = "shopapp://profile/promo/future")
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observe(promoCodes) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // Loading and error results only switch the flipper, so the list keeps its last
                // submitted items.
                if (result is Result.Success) promoCodesAdapter.submitList(result.value)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Retrying reloads the promo codes list
        binding.stateViewFlipper.setRetryMethod {
            with(viewModel) { launchLoadData(promoCodesData, promoCodesUseCase.executeFlow(EmptyParams, null)) }
        }
        binding.recyclerView.run {
            // The click handlers are set on the adapter instance itself, so a replaced adapter
            // would lose them.
            adapter = promoCodesAdapter.apply {
                onItemClick = viewModel::openPromoCodeScreen
                onRulesClick = viewModel::openWebView
            }
        }

        binding.emptyView.apply {
            setEmptyButtonListener {
                with(viewModel) { navigate(destinations.emptyButtonDirection()) }
            }
            binding.recyclerView.emptyView = this
        }

        binding.recyclerView.addSectionDecoration(R.dimen.promo_codes_items_margin)
    }

    companion object
}
