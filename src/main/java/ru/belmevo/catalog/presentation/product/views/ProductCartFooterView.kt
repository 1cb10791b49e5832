/*
 * Renders a cart footer card with a main price, an old price and an add-to-cart button, and slides
 * the card vertically. authorizedManager and priceFormatter are used by bindProduct, so both must
 * be assigned before its first call. bindProduct decides whether the footer may show at all and
 * fills in the prices. setFooterVisibility then animates translationY between 0 and the footer
 * offset, but only while the footer is allowed. It cancels the opposite animator before starting a
 * new one.
 */
package ru.belmevo.catalog.presentation.product.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.auth.AppInfoProvider
import app.catalog.availability.isProductAvailable
import app.binding4.ProductCartFooterBinding
import com.google.android.material.card.MaterialCardView
import app.phone.PriceFormatter
import kz.belmevo.android.app.R
import app.catalog.PersonalPriceWithState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.commoncore.data.model.Price
import app.theme.getColorFromAttr

class ProductCartFooterView(context: Context, attrs: AttributeSet?) :
    MaterialCardView(context, attrs) {

    val binding: ProductCartFooterBinding

    /**
     * Kept so that a request in the opposite direction can cancel a running animation. Each is
     * replaced by a new animator rather than restarted.
     */
    private var showAnimator: ValueAnimator? = null
    private var hideAnimator: ValueAnimator? = null
    private val footerOffset by lazy {
        resources.getDimensionPixelSize(R.dimen.product_footer_offset)
    }

    private val productFooterOffset: Int
        get() = footerOffset

    /**
     * Last visibility requested while the footer was allowed. Ignored requests leave it unchanged.
     */
    private var customVisible = false
    val customIsVisible: Boolean
        get() = customVisible
    /**
     * Gates setFooterVisibility. It starts true at construction and is recomputed by each
     * bindProduct.
     */
    var isFooterVisible = false

    var onCartClick: (() -> Unit)? = null

    lateinit var authorizedManager: AppInfoProvider
    lateinit var priceFormatter: PriceFormatter

    init {
        binding = ProductCartFooterBinding.inflate(LayoutInflater.from(context), this)
        isFooterVisible = true

        val root = binding.root
        setCardBackgroundColor(getColorFromAttr(R.attr.smUiDarkBackgroundColor, root.context))
        radius = root.resources.getDimension(R.dimen.product_block_corner)
        // With a transparent ripple, a touch on the card shows no feedback. Only the add-to-cart
        // button is given a click action.
        root.setOnClickListener(null)
        setRippleColorResource(android.R.color.transparent)
    }

    fun bindProduct(
        product: Product,
        price: PersonalPriceWithState?,
        availability: ProductAvailability?
    ) {
        // The footer shows only for a product that isProductAvailable rejects and that is not
        // archived. For example, an available product yields false here and the card is hidden.
        isFooterVisible = !(product.isProductAvailable(availability)) && product.isArchived.not()
        binding.root.isVisible = isFooterVisible
        // A missing price falls back to a zero-value Price, which the check below treats as no
        // personal price.
        val personalPrice = price?.personalPrice?.price ?: Price(0, "")
        // The personal price is used only when isSignedIn() is true, the price state enables it and
        // its value is non-zero.
        val isPersonalPriceShown =
            authorizedManager.isSignedIn() && price?.personalPriceEnabled == true && personalPrice.value != 0
        // Example: signed in, personal price enabled, personal value 900 shows 900. With a
        // personal value of 0, the product's own price shows instead.
        val userPrice =
            if (isPersonalPriceShown) {
                personalPrice
            } else {
                product.price.price
            }
        binding.mainPrice.text = priceFormatter.formatPrice(userPrice)
        // The old price is always formatted, and only its visibility changes below.
        binding.secondaryPrice.text = priceFormatter.formatPrice(product.price.oldPrice)
        val discountAmount = product.price.discountAmount.value
        // The old price shows only with a positive discount amount or a shown personal price.
        binding.secondaryPrice.isVisible = discountAmount > 0 || isPersonalPriceShown
        // The listener reads onCartClick at click time, so the callback can be assigned after
        // binding. Each bind replaces the listener.
        binding.addToCartButton.setOnClickListener {
            onCartClick?.invoke()
        }
    }

    /** The cart button shows the state's add-to-cart progress. */
    fun renderState(state: ProductState) {
        binding.addToCartButton.setLoading(state.cartState.inProgress)
    }

    /**
     * Starts from the current translationY, so reversing mid-way continues from where the card is.
     * For example, from 40 px a show animates 40 to 0 over 300 ms.
     */
    private fun createFooterAnimator(offset: Int): ValueAnimator = ValueAnimator.ofInt(translationY.toInt(), offset)
        .apply {
            addUpdateListener { translationY = (it.animatedValue as Int).toFloat() }
            duration = 300L
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    hideAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

    fun setFooterVisibility(visible: Boolean) {
        if (isFooterVisible) {
            customVisible = visible
            if (visible) {
                // While the held show animator has started, a repeated show request is ignored.
                if (showAnimator == null || showAnimator?.isStarted?.not() == true) {
                    hideAnimator?.cancel()
                    showAnimator = createFooterAnimator(0).also { it.start() }
                }
            } else {
                if (hideAnimator == null || hideAnimator?.isStarted?.not() == true) {
                    showAnimator?.cancel()
                    // Hiding moves the card down by product_footer_offset pixels, read once
                    // lazily.
                    hideAnimator = createFooterAnimator(productFooterOffset).also { it.start() }
                }
            }
        }
    }
}
