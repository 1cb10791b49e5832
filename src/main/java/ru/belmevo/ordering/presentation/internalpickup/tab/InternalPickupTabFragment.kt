/*
 * Hosts a tabbed pager of pickup options and loads availabilities for the cart items given in the
 * navigation arguments into a view model shared across the navigation graph. The filtered
 * availabilities decide what is shown: the loading, error or content state, the tabs, the search
 * field and the "only available" filter row. Action events drive a progress dialog; on success, or
 * when a child sends a result on pickupRequestKey, the fragment publishes a result and navigates
 * back. The in-stock-only flag lives in the shared view model, is saved to the instance state
 * bundle, and is restored in onCreate before the filters are reapplied.
 */
package ru.belmevo.ordering.presentation.internalpickup.tab

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.theme.setOnImeAction
import kz.belmevo.android.app.R
import di.factory.InternalPickupDetailViewModel
import di.factory.InternalPickupPagerAdapter
import di.factory.InternalPickupTabFragmentArgs
import di.factory.PickupTabSelectedListener
import di.factory.TabTextWatcher
import app.result.Result2 as Result
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.ordering.databinding.FragmentInternalPickupTabBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel
import app.payment.RemoveCartItemsUseCase
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

internal class InternalPickupTabFragment : BaseOrderingFragment(R.layout.fragment_internal_pickup_tab) {

    override val screenInfo: ScreenInfo = ScreenInfo(
        screenName = "Checkout",
        deepLink = "shopapp://stores/my\u0441ity"
    )
    private val binding by viewBinding(FragmentInternalPickupTabBinding::bind)
    private val viewModel by appViewModels<InternalPickupDetailViewModel>()
    /**
     * Scoped to internal_pickup_graph, so every fragment in that graph, the pager pages included,
     * reads the same availabilities, filter flag and cart items.
     */
    internal val commonViewModel by navGraphViewModels<InternalPickupCommonViewModel>(R.id.internal_pickup_graph) {
        viewModelFactory
    }
    private val navArgs by navArgs<InternalPickupTabFragmentArgs>()

    override fun onViewReady() {
        // The cart items must be set before the load, because the use case parameters are built
        // from commonViewModel.cartItems.
        commonViewModel.cartItems = navArgs.params.cartItemIds.toList()
        commonViewModel.launchLoadData(commonViewModel.availabilities, commonViewModel.getInternalAvailabilitiesUseCase.executeFlow(
            RemoveCartItemsUseCase.RemoveCartItemsParams(commonViewModel.cartItems), null
        ))
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Loading and Failure hide the filter row, and only Success shows the tabs and search
        // field.
        observe(commonViewModel.filteredAvailabilities) { result ->
            with(binding) {
                renderLoadableResult(stateViewFlipper, result, true)
                tabLayout.isVisible = result is Result.Success
                searchView.isVisible = result is Result.Success
                if (result is Result.Failure || result is Result.Loading) {
                    constraintLayoutAvailableFilter.isGone = true
                }
                // This branch runs only on Success. It reads the unfiltered availabilities, so
                // turning on the filter cannot hide its own row. For example, three items that all
                // share one availability value give a size of 1 and the row is hidden; an empty
                // list gives 0 and the row stays visible.
                if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                    // The filter only makes sense when the items differ in availability
                    val availabilities = commonViewModel.availabilities.value?.valueOrNull().orEmpty()
                        .distinctBy { availability -> availability.availability }
                    constraintLayoutAvailableFilter.isGone = availabilities.size == 1
                }
            }
        }
        val loadableProgressDialog = getLoadableProgressDialog()
        // The progress dialog follows every state. Success closes the screen with a result, and
        // Failure shows the parsed error in a snackbar.
        observe(commonViewModel.actionEventsView) { result ->
            loadableProgressDialog.applyLoadState(result)
            if (result !is Result.Loading && result !is Result.Failure && result is Result.Success) {
                returnResult()
            }
            if (result !is Result.Loading) {
                if (result is Result.Failure) {
                    showParsedErrorSnackbar(result.error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The toolbar takes the top system bar inset as padding. The insets handed back keep
            // left, right and bottom but set top to 0, so the top inset is not applied a second
            // time.
            root.fitInsetsWithPadding { _, insets, _ ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbar.updatePadding(top = inset.top)
                val windowState = WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(inset.left, 0, inset.right, inset.bottom)
                    )
                    .build()
                windowState
            }
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

            val pagerAdapter = InternalPickupPagerAdapter(
                fragment = this@InternalPickupTabFragment,
                params = navArgs.params
            )
            with(viewPager) {
                adapter = pagerAdapter
                // Keeps one neighbouring page alive on each side of the current one.
                offscreenPageLimit = 1
            }
            TabLayoutMediator(
                tabLayout,
                viewPager
            ) { tab, position ->
                tab.text = pagerAdapter.getTabTitle(position)
            }.attach()
            // Swiping and lift-on-scroll are enabled only if the pager is not on the first page
            // when the layout is set up.
            val isInternalPickup = viewPager.currentItem != 0
            viewPager.isUserInputEnabled = isInternalPickup
            appBarLayout.setLiftOnScroll(isInternalPickup)
            tabLayout.addOnTabSelectedListener(PickupTabSelectedListener(pagerAdapter, binding))
            checkboxOnlyAvailable.isChecked = commonViewModel.inStockOnly
            // The whole area toggles the checkbox and writes the new flag to the shared view
            // model. The filters are then reapplied so that filteredAvailabilities emits again.
            viewOnlyAvailableClickableArea.setOnClickListener {
                checkboxOnlyAvailable.isChecked = !checkboxOnlyAvailable.isChecked
                commonViewModel.inStockOnly = checkboxOnlyAvailable.isChecked
                commonViewModel.reapplyFilters()
            }
            with(searchView) {
                editText.addTextChangedListener(TabTextWatcher(this@InternalPickupTabFragment))
                editText.setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                    editText.hideKeyboard()
                }
            }
            // Retry repeats the same load as onViewReady, resetting the cart items from the
            // arguments first.
            stateViewFlipper.setRetryMethod {
                commonViewModel.cartItems = navArgs.params.cartItemIds.toList()
                commonViewModel.launchLoadData(commonViewModel.availabilities, commonViewModel.getInternalAvailabilitiesUseCase.executeFlow(
                    RemoveCartItemsUseCase.RemoveCartItemsParams(commonViewModel.cartItems), null
                ))
            }
            setFragmentResultListener(pickupRequestKey) { _, _ -> returnResult() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on first creation, so the view model's flag is kept. On recreation
        // the saved flag replaces it and the filters are rerun.
        savedInstanceState?.run {
            commonViewModel.inStockOnly = getBoolean(onlyAvailableArg)
            commonViewModel.reapplyFilters()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run { putBoolean(onlyAvailableArg, commonViewModel.inStockOnly) }
    }

    /**
     * Sends the navigation arguments back as a bundle under pickupTabResultRequestKey before
     * leaving, so a listener registered on that key receives them.
     */
    private fun returnResult() {
        setFragmentResult(
            pickupTabResultRequestKey,
            navArgs.toBundle()
        )
        viewModel.navigateBack()
    }

    companion object {

        private const val onlyAvailableArg = "filter_only_available_state_arg"

        const val pickupTabResultRequestKey = "internal_pickup_tab"
        const val pickupRequestKey = "select_internal_pickup_request"
    }
}
