/*
 * Hosts the bonus coupon list screen and connects it to PromoBonusesViewModel. The fragment
 * requests bonuses once the view is ready. Each result drives the state flipper between its
 * loading, error and content states. A retry or an activation result from a sibling screen
 * triggers another load. Row clicks and the empty-state button go straight to the view model,
 * which also receives navigation via navigate.
 */
package ru.belmevo.profile.presentation.promocodes.bonuses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import app.result.Result2
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.profile.databinding.FragmentPromoBonusesTabItemBinding
import screen.tracking.ScreenInfo
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class PromoBonusesTabItemFragment : BaseFragment(R.layout.fragment_promo_bonuses_tab_item) {

    private val binding by viewBinding(FragmentPromoBonusesTabItemBinding::bind)

    /**
     * The view model is tied to this fragment's own store, so each tab instance keeps its own
     * bonus state.
     */
    private val viewModel: PromoBonusesViewModel by createViewModelLazy(
        PromoBonusesViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var bonusesAdapter: PromoBonusesAdapter

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Promocodes",
            deepLink = "shopapp://profile/promo/bonuses"
        )
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.bonuses) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // Only a Success replaces the adapter list, so loading or error results leave the last
            // rows in place behind the flipper.
            if (result is Result2.Success) {
                bonusesAdapter.submitList(result.value)
            }
        }
    }

    override fun onSetupLayout(state: Bundle?) {
        binding.stateViewFlipper.setRetryMethod { viewModel.loadBonuses() }

        with(binding.recyclerView) {
            adapter = bonusesAdapter
            // Set right after attaching the adapter, before holders exist, so every row uses this
            // handler.
            bonusesAdapter.onItemClick = viewModel::onBonusClick
            emptyView = binding.emptyView.apply {
                setEmptyButtonListener { viewModel.onEmptyButtonClick() }
            }
            addSectionDecoration(R.dimen.promo_codes_items_margin)
        }
        // The listener is registered on the parent because the activation result is delivered
        // there. The snackbar appears only if the parent implements SnackBarHandler. The offset
        // falls back to 0 without a menu margin. The list is then reloaded to show the activated
        // bonus.
        parentFragment?.setFragmentResultListener("activate_bonus_request_code") { _, _ ->
            (parentFragment as? SnackBarHandler)?.infoSnackbar(
                message = getString(R.string.promo_code_bonus_activate_success),
                offset = getMenuMarginBottom() ?: 0
            )
            viewModel.loadBonuses()
        }
    }

    override fun applyBottomPadding(bottomOffsetPx: Int, view: View) {
        with(binding.recyclerView) {
            // The offset is added to the current bottom padding, so 16px plus an offset of 56
            // gives 72, and a second call gives 128.
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom.plus(bottomOffsetPx)
            )
        }
    }

    override fun onViewReady() {
        viewModel.loadBonuses()
    }

    companion object
}
