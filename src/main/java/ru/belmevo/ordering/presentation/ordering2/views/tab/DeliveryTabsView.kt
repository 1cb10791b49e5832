/*
 * Switches between a tab strip (child 0) and a single-delivery text (child 1), depending on how
 * many delivery tabs are given. For several tabs it rebuilds the TabLayout and points onTabSelect
 * at a lambda that reports the chosen tab and the cart ids to the listener from setup.
 */
package ru.belmevo.ordering.presentation.ordering2.views.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ViewFlipper
import app.cart.listeners.CartLinesListener
import app.cart.listeners.DeliveryTabSelectionListener
import delivery.ui.UiOrderingDeliveryTab
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.databinding.ViewObtainPointDeliveryTabBinding

class DeliveryTabsView constructor(
    context: Context,
    attrs: AttributeSet?
) : ViewFlipper(context, attrs) {

    private val binding = ViewObtainPointDeliveryTabBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Does nothing until setTabs receives a list with more than one tab.
     */
    var onTabSelect: (Int) -> Unit = { }
    private val tabListener = DeliveryTabSelectionListener(this)

    private lateinit var tabActions: CartLinesListener

    init {
        // Only the displayed child is measured, so the flipper's size follows whichever view is
        // showing.
        measureAllChildren = false
    }

    fun setup(tabActions: CartLinesListener) {
        this.tabActions = tabActions
    }

    fun setTabs(tabs: List<UiOrderingDeliveryTab>, cartItemIds: List<CartItemIdWithLines>) {
        if (tabs.size == 1) {
            // A single delivery type is shown as plain text instead of tabs
            val tab = tabs.single()
            binding.textViewSingleDelivery.setText(tab.singleDeliveryTypeText)
            displayedChild = 1
        } else {
            with(binding.tabLayout) {
                // The selection listener is detached while tabs are cleared and re-added, so
                // selecting the isSelected tab during the rebuild is not reported.
                removeOnTabSelectedListener(tabListener)
                removeAllTabs()
                tabs.forEach {
                    val tab = newTab()
                    tab.setText(it.tabTitle)
                    addTab(tab, it.isSelected)
                }
                addOnTabSelectedListener(tabListener)
            }
            // The position indexes the list from this call: with three tabs, choosing position 2
            // sends tabs[2] along with the same cartItemIds.
            onTabSelect = { position ->
                tabActions.onDeliveryLinesUpdated(tabs[position], cartItemIds)
            }
            displayedChild = 0
        }
    }
}
