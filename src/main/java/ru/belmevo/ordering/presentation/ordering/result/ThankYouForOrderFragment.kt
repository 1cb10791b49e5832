/*
 * Shows the order-completion screen for the orders passed in navigation arguments, with a
 * gift-card layout when there is a single DELIVERY_EGC order and a regular layout otherwise.
 * onSetupLayout sets button texts, click handlers and a back handler. onViewReady starts the
 * banner query and analytics, plus auth-state loading for regular orders only. onBindViewModel
 * wires navigation and reacts to banner visibility events and banner load results. onDestroyView
 * unregisters the back handler.
 */
package ru.belmevo.ordering.presentation.ordering.result

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import app.result.Result2
import screen.tracking.ScreenInfo
import app.theme.getColorFromAttr
import app.theme.resolveAttributeResourceId
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.databinding.FragmentThankYouForOrderBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ordering.thankyou.ThankYouForOrderFragmentArgs
import ordering.thankyou.ThankYouViewModel as ThankYouForOrderViewModel

class ThankYouForOrderFragment : BaseOrderingFragment(R.layout.fragment_thank_you_for_order) {

    /**
     * Kept so the activity-level back callback, registered without a lifecycle owner, can be
     * removed when the view is destroyed instead of outliving this screen.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    private val binding by viewBinding { fragment ->
        FragmentThankYouForOrderBinding.bind(fragment.requireView())
    }

    private val viewModel by appViewModels<ThankYouForOrderViewModel>()
    private val args by navArgs<ThankYouForOrderFragmentArgs>()
    override val screenInfo = ScreenInfo("ThankYou")
    override val isCustomBackEnabled = true

    /**
     * True only for exactly one order of type DELIVERY_EGC; two orders, even if both are EGC, take
     * the regular layout.
     */
    private val isEgcOrder: Boolean get() = args.orders.size == 1 && args.orders.first().deliveryType.type == DeliveryTypeItem.Type.DELIVERY_EGC

    override fun onViewReady() {
        if (!isEgcOrder) viewModel.loadAuthState()
        viewModel.queryThanksForOrderBanner(args.orders)
        viewModel.analyticViewModel.sendAnalytics(args.orders.toList())
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            // The orders button is visible whenever there is one order, whatever the event value;
            // with three orders and a false value it is hidden.
            observeLiveData(bannerVisibilityEvent) { show ->
                val context = binding.buttonToOrders.context
                val showToOrders = args.orders.size == 1 || show
                binding.buttonToOrders.visibility = if (showToOrders) View.VISIBLE else View.GONE
                // The continue button is restyled only when the orders button is hidden; a later
                // event that shows the button again does not undo these colors.
                if (!showToOrders) {
                    // Without the orders button, continue takes the secondary look
                    binding.buttonContinue.apply {
                        setBackgroundColor(getColorFromAttr(R.attr.colorOnPrimary, context))
                        setTextColor(getColorFromAttr(R.attr.colorOnSurface, context))
                        setRippleColorResource(resolveAttributeResourceId(R.attr.smUiRippleSecondary, context))
                    }
                }
            }

            observeLiveData(bannerStateLive) { state ->
                when (state) {
                    is Result2.Loading, is Result2.Failure -> Unit
                    is Result2.Success -> {
                        val banner = state.value.banner
                        binding.frameLayoutBanner.visibility = if (banner == null) View.GONE else View.VISIBLE
                        if (banner != null) {
                            binding.imageViewBanner.load(banner.image)
                            binding.viewClickableAreaBanner.apply {
                                // The tap area is hidden for a null or empty url, yet its listener
                                // is still attached.
                                visibility = if (banner.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                                setOnClickListener { viewModel.onBannerClick(banner) }
                            }
                            // Analytics fire on every Success that carries a banner, so repeated
                            // emissions track repeatedly.
                            analyticViewModel.trackThankYouOrderingMainBanner(banner)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        // Back press always routes to the main destination rather than returning to the checkout
        // steps.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            viewModel.navigate(viewModel.outDestinations.toMain())
        }
        // For gift cards the two buttons swap roles: the orders button becomes continue and the
        // continue button offers another gift card. The description text is shown only in this
        // case.
        if (isEgcOrder) {
            binding.textViewDescription.visibility = View.VISIBLE
            binding.buttonToOrders.apply {
                setText(R.string.order_result_continue)
                setOnClickListener { viewModel.onContinueClick() }
            }
            binding.buttonContinue.apply {
                setText(R.string.order_result_egc_another)
                setOnClickListener { viewModel.onEgcAnotherClick() }
            }
        } else {
            binding.buttonToOrders.apply {
                // Singular text for one order and plural for several.
                val buttonText = if (args.orders.size == 1) R.string.order_result_to_order else R.string.order_result_to_orders
                setText(buttonText)
                setOnClickListener { viewModel.onToOrdersClick() }
            }
            binding.buttonContinue.setOnClickListener { viewModel.onContinueShoppingClick() }
        }
    }

    override fun onDestroyView() {
        // Removed before the superclass tears down, so back presses after this no longer reach
        // this screen's view model.
        backPressedCallback?.remove()
        super.onDestroyView()
    }
}
