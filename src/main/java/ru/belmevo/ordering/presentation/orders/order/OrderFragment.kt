package ru.belmevo.ordering.presentation.orders.order

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.databinding.ScreenWithToolbarBinding
import app.phone.PriceFormatter
import app.result.Result2
import app.theme.setupRefresh
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ordering.PickupDateFormatter
import ordering.orders.navigation.ActionOrderFragmentToFaqDialogFragment
import ordering.orders.navigation.ActionOrderFragmentToOrderStatusDialogFragment
import ordering.orders.navigation.ActionOrderFragmentToSelectOrderCancelReasonFragment
import ordering.orders.navigation.OrderActionsViewModel
import ordering.orders.navigation.OrderFragmentArgs
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.orders.order.listing.OrderProductsAdapter
import screen.tracking.ScreenInfo

/**
 * An order's card (orderFragment, opened from my orders with its number and receipt code): its status (the status
 * history opens from it), lines and totals, and its actions (cancel with a reason, questions and answers). A cancel
 * posted back under "order_cancel_request" reloads it.
 */
class OrderFragment : BaseOrderingFragment(R.layout.fragment_order) {

    val navArgs by navArgs<OrderFragmentArgs>()
    val binding: ScreenWithToolbarBinding by viewBinding<OrderFragment, ScreenWithToolbarBinding>({ _: View ->
        OrderFragmentViewBindingFactory().invoke(this)
    })
    internal val viewModel by appViewModels<OrderActionsViewModel>()

    lateinit var orderProductsAdapter: OrderProductsAdapter
    lateinit var dateFormatter: PickupDateFormatter
    lateinit var priceFormatter: PriceFormatter

    override val screenInfo: ScreenInfo by lazy { ScreenInfo("Order") }

    override fun onViewReady() = refreshOrder()

    /** Loads the order again (after a cancel, a payment, or a pull to refresh). */
    fun refreshOrder() = viewModel.loadOrder(navArgs.number)

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.title = getString(R.string.order_title, navArgs.number)
            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
            stateFlipper.setRetryMethod { refreshOrder() }
            swipeRefresh.setupRefresh { refreshOrder() }
            listContent.recyclerViewProducts.adapter = orderProductsAdapter
            listContent.buttonSupport.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToFaqDialogFragment(navArgs.number)))
            }
        }
        setFragmentResultListener("order_cancel_request", OrderCancelListener(this))
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.orderStateLiveData) { result ->
            renderLoadableResult(binding.stateFlipper, result)
            binding.swipeRefresh.isRefreshing = false
            if (result is Result2.Success) bindOrder(result.value)
        }
    }

    private fun bindOrder(order: Order) = with(binding.listContent) {
        orderStatusView.bindOrder(order) {
            viewModel.navigate(NavigationCommand.ToDirection(
                ActionOrderFragmentToOrderStatusDialogFragment(order.statusHistory.orEmpty().toTypedArray())
            ))
        }
        textViewCreationDate.isVisible = order.createdDate != null
        order.createdDate?.let { textViewCreationDate.text = getString(R.string.order_creation_date, dateFormatter.formatDotted(it.toLocalDate())) }
        orderProductsAdapter.submitList(order.items)
        viewTotals.setCount(order.items.sumOf { it.amount }, priceFormatter.formatPrice(order.totals.totalCatalogCost))
        viewTotals.setTotal(priceFormatter.formatPrice(order.totalCost))
        buttonCancelOrder.isVisible = Order.OrderPossibleAction.CANCEL_ORDER in order.possibleActions
        buttonCancelOrder.setOnClickListener {
            viewModel.navigate(NavigationCommand.ToDirection(ActionOrderFragmentToSelectOrderCancelReasonFragment(order)))
        }
    }
}
