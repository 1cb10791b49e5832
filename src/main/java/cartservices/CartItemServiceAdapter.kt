/*
 * Binds CartItemService entries to selectable rows: each row shows the name and formatted price,
 * an old price when discounted, a checkbox and an optional info icon. Taps go to the listener.
 * ListAdapter diffs submitted lists with the callback from the factory.
 */
package cartservices

import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import app.phone.PriceFormatter
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.presentation.ordering.obtainpoint.services.CartItemServiceViewHolder

class CartItemServiceAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val priceFormatter: PriceFormatter
) : ListAdapter<CartItemService, CartItemServiceViewHolder>(diffUtilItemCallbackFactory.create()) {

  /**
   * Must be assigned before the first view holder is created, since onCreateViewHolder passes it
   * to each holder; reading it earlier throws.
   */
  lateinit var onServiceItemListener: CartItemServiceListener

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemServiceViewHolder {
    return CartItemServiceViewHolder(
        parent,
        priceFormatter,
        onServiceItemListener
    )
  }

  private fun CartItemService.hasDescription(): Boolean {
    return !this.description.isNullOrBlank()
  }

  override fun onBindViewHolder(holder: CartItemServiceViewHolder, position: Int) {
    val item = getItem(position)
    holder.binding.apply {
      priceText.text = item.name
      val servicePriceString = priceFormatter.formatPrice(item.servicePrice)

      // The old price shows only when it is nonzero and differs from the current one: 900 against
      // 1000 shows it, while 1000 against 1000 or an old price of 0 hides it.
      val showServicePriceDiscount = item.servicePriceWoDiscount.value != 0 &&
          item.servicePrice.value != item.servicePriceWoDiscount.value

      titleText.text = servicePriceString
      textViewSecondPrice.isVisible = showServicePriceDiscount
      if (textViewSecondPrice.isVisible) {
        textViewSecondPrice.text = priceFormatter.formatPrice(item.servicePriceWoDiscount)
      }

      checkBox.isChecked = item.isSelected

      checkBox.setOnClickListener { onServiceItemListener.onServiceClick(item) }

      val hasDescription = item.hasDescription()

      // Invisible rather than gone, so the icon keeps its layout space in rows without a
      // description.
      imageViewInfo.isInvisible = !hasDescription

      if (hasDescription) {
        imageViewInfo.setOnClickListener { onServiceItemListener.onInfoClick(item) }
      }

      holder.updateSelectedStroke(item.isSelected)
    }
  }
}
