package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.catalog.PersonalPriceWithState
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.PersonalPrice
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.databinding.ViewProductHeaderContentBinding
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.products.badge.BadgeAdapter

/**
 * The product card's name and price block: the product's badges (markers), its name, its current price, the old price
 * (struck through) while the product is discounted, the signed-in user's personal price, the offer timer and the "also
 * sold in a set" line.
 */
class ProductHeaderContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val binding: ViewProductHeaderContentBinding

    /**
     * Must be assigned (setup) before bindPrices.
     */
    private lateinit var priceFormatter: PriceFormatter

    init {
        orientation = VERTICAL
        binding = ViewProductHeaderContentBinding.inflate(LayoutInflater.from(context), this)
        binding.textViewOldPrice.paintFlags = binding.textViewOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** The user's personal price type (PersonalPriceTypeAction); the personal price's tap passes it on. */
    var personalPriceType: PersonalPriceType? = null

    /** The product screen's header callbacks (personal price info, badges, size table...); set by the screen that shows this view. */
    lateinit var listener: catalog.product.ui.ProductHeaderListener

    /** A tap on the personal price: the price, the product's own price formatted and the price type. */
    var onPersonalPriceClick: ((PersonalPrice, String, PersonalPriceType?) -> Unit)? = null

    /** The personal price can't be tapped while it (or its type) is loading. */
    fun setLoadingState(isLoading: Boolean, type: PersonalPriceType?) {
        binding.textViewPersonalPrice.isEnabled = !isLoading
    }

    /** Shows the personal price while it is enabled and the product has one. */
    fun bindPersonalPrice(product: Product, personalPriceWithState: PersonalPriceWithState?, type: PersonalPriceType?) {
        val personalPrice = personalPriceWithState?.personalPrice?.takeIf { personalPriceWithState.personalPriceEnabled }
        binding.textViewPersonalPrice.isVisible = personalPrice != null
        if (personalPrice == null) return
        binding.textViewPersonalPrice.text = context.getString(R.string.product_personal_price_template, personalPrice.priceFormatted)
        binding.textViewPersonalPrice.setOnClickListener {
            onPersonalPriceClick?.invoke(personalPrice, priceFormatter.formatPrice(product.price.price), type ?: personalPriceType)
        }
    }

    fun setup(priceFormatter: PriceFormatter, badgeAdapter: BadgeAdapter) {
        this.priceFormatter = priceFormatter
        binding.recyclerViewBadges.adapter = badgeAdapter
    }

    /** The "also sold in a set" line, shown while the product has sets. */
    fun setProductSetBannerVisible(visible: Boolean) {
        binding.textViewProductSetBanner.isVisible = visible
    }

    fun setPromotionTimerViewVisible(visible: Boolean) {
        binding.promotionTimerView.isVisible = visible
    }

    /**
     * Shows the name and prices. The old price shows only with a positive discount amount; the
     * timer shows while it is enabled, starting from the offer's full time (no seconds passed yet
     * when secondsSinceLoad is null).
     */
    fun bindPrices(
        product: Product,
        isPromotionTimerEnabled: Boolean,
        secondsSinceLoad: Long?,
        availability: ProductAvailability?
    ) {
        (binding.recyclerViewBadges.adapter as BadgeAdapter).submitList(product.markers)
        binding.recyclerViewBadges.isVisible = product.markers.isNotEmpty()
        binding.textViewName.text = product.name
        binding.textViewPrice.text = priceFormatter.formatPrice(product.price.price)
        binding.textViewOldPrice.text = priceFormatter.formatPrice(product.price.oldPrice)
        binding.textViewOldPrice.isVisible = product.price.discountAmount.value > 0
        setPromotionTimerViewVisible(isPromotionTimerEnabled)
        if (isPromotionTimerEnabled) {
            binding.promotionTimerView.updateTimer(product.dailyOfferExpiresIn ?: 0, secondsSinceLoad ?: 0L)
        }
    }
}
