/*
 * Shows the details of one pickup point in a scrolling panel and sends user actions on it to a
 * ZenriDexActionsListener. The two list adapters are created and attached once, in init. Each call
 * to bind then fills the text, images and optional sections from a UiZenriDex, submits new lists
 * to those same adapters and replaces every click callback. So the view can be rebound for another
 * point, and optional sections have their visibility set on each call.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import databinding.SelfPointAvailabilityDetailBinding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import zenridex.detail.ZenriDexPotentialOrderAdapter
import app.ordering.products.ProductsAdapter2
import ru.belmevo.commonui.extensions.load
import app.ordering.zenridex.ProductItemClickListener
import app.ordering.zenridex.ZenriDexActionsListener
import app.ordering.model2.UiZenriDex

class ZenriDexAvailabilityDetailView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout as the single child that
     * NestedScrollView allows.
     */
    private val binding = SelfPointAvailabilityDetailBinding.inflate(LayoutInflater.from(context), this)
    private val unavailableProductsAdapter = ProductsAdapter2()
    private val potentialOrdersAdapter = ZenriDexPotentialOrderAdapter()

    init {
        binding.recyclerViewUnavailableProducts.adapter = unavailableProductsAdapter
        binding.recyclerViewPotentialOrders.adapter = potentialOrdersAdapter
        // Adds spacing from a dimension resource between potential order items, once, so rebinding
        // does not stack extra decorations.
        binding.recyclerViewPotentialOrders.addSectionDecoration(R.dimen.self_point_potential_orders_space)
    }

    fun bind(
        zenriDexDetailListener: ZenriDexActionsListener,
        zenriDex: UiZenriDex
    ) {
        with(binding) {
            imageViewShopIcon.load(zenriDex.image)
            textViewTitle.text = zenriDex.name
            // An empty subtitle hides the view, and text is only assigned when there is something
            // to show.
            textViewSubTitle.isVisible = zenriDex.subTitle.isNotEmpty()

            if (zenriDex.subTitle.isNotEmpty()) {
                textViewSubTitle.text = zenriDex.subTitle
            }

            textViewDeliveryCost.text = zenriDex.deliveryCostFormatted

            buttonAdditionalInfo.text = zenriDex.additionalInfoLabel
            // Listeners capture the zenriDex of this call, and each bind replaces them, so clicks
            // always report the latest point.
            buttonAdditionalInfo.setOnClickListener {
                zenriDexDetailListener.onZenriDexDetailsOpened(zenriDex)
            }

            // Expansion comes only from the model: the additional-info button just reports to the
            // listener and nothing here flips the arrow or panel, so a change shows only after
            // bind runs again with an updated UiZenriDex.
            val isAdditionalInfoExpanded = zenriDex.isAdditionalInfoExpanded

            imageViewAdditionalInfoToggleState.setImageResource(
                if (isAdditionalInfoExpanded) R.drawable.ordering_ic_arrow_up
                else R.drawable.ordering_ic_arrow_down
            )

            linearLayoutAdditionalInfo.isVisible = isAdditionalInfoExpanded

            with(shopInventoryView) {
                val inventoryFormatted = zenriDex.shopInventoryFormatted

                // A null inventory string hides the whole inventory block.
                isVisible = inventoryFormatted != null

                if (inventoryFormatted != null) {
                    binding.textView.text = inventoryFormatted
                }
            }

            shopMetroStationsView.setMetroStations(zenriDex.metroStations)
            textViewAddress.text = zenriDex.address

            shopWorkTimeView.bind(zenriDex.workTime, shopWorkTimeView, false, false)

            buttonAddressDescription.isVisible = zenriDex.hasAddressDescription
            buttonAddressDescription.setOnClickListener {
                zenriDexDetailListener.onAddressDescriptionRequested(zenriDex)
            }

            // A fresh ProductItemClickListener ties option clicks to this call's listener and
            // point.
            val clickListener = ProductItemClickListener(zenriDexDetailListener, zenriDex)
            val obtainPointOption = zenriDex.obtainPointOption
            obtainPointOptionView.setup(clickListener)
            // The options header follows whether an obtain option exists, while the option view is
            // still bound even when it is null.
            textViewOptions.isVisible = obtainPointOption != null
            obtainPointOptionView.bind(obtainPointOption)

            // The bound method reference points at the current listener, replacing the one from
            // any earlier bind.
            potentialOrdersAdapter.onProductsClick = zenriDexDetailListener::onProductsDetailChanged
            potentialOrdersAdapter.submitList(zenriDex.getPotentialOrders())

            // The card is hidden for an empty list, but the empty list is still submitted,
            // clearing items left over from a previous point.
            cardViewUnavailableItems.isVisible = zenriDex.unavailableProducts.isNotEmpty()
            // Any item click reports the whole unavailableProductsDetail of the point, not the
            // single product that was tapped.
            unavailableProductsAdapter.onItemClick = {
                zenriDexDetailListener.onProductsDetailChanged(zenriDex.unavailableProductsDetail)
            }
            unavailableProductsAdapter.submitList(zenriDex.unavailableProducts)

            val onZenriDexSelect = View.OnClickListener {
                zenriDexDetailListener.onZenriDexChosen(zenriDex)
            }

            buttonSelect.setOnClickListener(onZenriDexSelect)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
