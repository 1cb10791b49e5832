/*
 * Binds one bank product banner row. The init block runs once per holder: it wires the
 * show-products button to onBankProductsCleared and sets the badge's fixed color and text. bind
 * then sets the icon, title and description from the banner, toggles badge and button visibility,
 * and replaces the row click listener. Because holders are recycled, bind has to reset every
 * visibility and the click listener each time.
 */
package ru.belmevo.ordering.presentation.cart.product

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.slider.setOnSafeClickListener
import app.theme.getColorFromAttr
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.ordering.databinding.ItemCartBankProductBinding
import ru.belmevo.ordering.presentation.cart.operations.BankProductListener as BankProductOperations
import ru.belmevo.ordering.presentation.cart.product.BankProductsAdapter.BankProductItem
import by.kirich1409.viewbindingdelegate.viewBinding

class BankProductsViewHolder(
    parent: ViewGroup,
    private val bankProductOperations: BankProductOperations,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_cart_bank_product)) {

    private val binding by viewBinding(ItemCartBankProductBinding::bind)

    /**
     * Done once per holder rather than per bind, since the button action and the badge color and
     * text do not depend on the item.
     */
    init {
        binding.buttonShowProducts.setOnClickListener {
            bankProductOperations.onBankProductsCleared()
        }

        binding.badgeView.setBadgeColor(getColorFromAttr(R.attr.smUiBankProductAvailable, binding.badgeView.context))
        binding.badgeView.setBadgeText(binding.badgeView.resources.getString(R.string.bank_products_available))
    }

    fun bind(item: BankProductItem) = binding.run {
        with(item.cartBanner) {
            imageViewIcon.load(image, placeHolder = R.drawable.produc_not_found_image_placeholder)
            textViewTitle.text = bannerHeader
            textViewDescription.text = bannerText
        }
        // For INSTALLMENT items the badge and button are exclusive: available shows the badge
        // only, unavailable shows the button only. Other types never show the button.
        badgeView.isVisible = item.isAvailable
        // Only unavailable installment products offer the product list
        buttonShowProducts.isVisible = item.type == BankProductItem.Type.INSTALLMENT && !item.isAvailable
        // The listener is set again on each bind, so a recycled row reports its current item, not
        // the one it was first bound to.
        root.setOnSafeClickListener { bankProductOperations.onBankProductClick(item) }
    }
}
