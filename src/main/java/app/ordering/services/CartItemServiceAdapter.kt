/*
 * Binds product service items into selectable cards in a list and sends checkbox and remove taps
 * to an OrderingServiceActions. The adapter keeps no selection state of its own. Each bind reads
 * isSelected from the item, so the owner must update the item and resubmit the list for a tap to
 * show as a change.
 */
package app.ordering.services

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.views.service.CartItemServiceViewHolder
import ui.adapter.BaseListAdapter

class CartItemServiceAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first view holder is created; otherwise lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var actions: OrderingServiceActions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CartItemServiceViewHolder(parent, actions)
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val holder = vh as CartItemServiceViewHolder
        // Every item must be a UiProductService, even though the list type is Any; any other item
        // fails this cast.
        with(getItem(position) as UiProductService) service@{
            with(holder) {
                binding.priceText.text = name
                binding.titleText.text = servicePriceFormatted

                // The second price is shown only when hasServicePrice is true. Its text is set
                // only in that case, so hidden rows can keep stale text from recycling.
                binding.textViewSecondPrice.isVisible = hasServicePrice
                if (hasServicePrice) {
                    binding.textViewSecondPrice.text = servicePriceWoDiscountFormatted
                }

                with(binding.checkBox) {
                    isChecked = this@service.isSelected

                    // The click passes the bound item to the actions. The checked mark from the
                    // click is replaced by isSelected on the next bind.
                    setOnClickListener { actions.onServiceChecked(this@service) }
                }

                binding.imageView.setOnClickListener { actions.onServiceRemoved(this@service) }

                binding.card.run {
                    // A selected card gets the colorPrimary stroke; an unselected card gets the
                    // unselected stroke colour from the theme.
                    strokeColor = getColorFromAttr(if (this@service.isSelected) R.attr.colorPrimary else R.attr.smUiUnselectedStrokeColor, context)
                }

            }
        }
    }
}
