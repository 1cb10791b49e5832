/*
 * Shows a payment button either inside a promo card or on its own, depending on whether a promo
 * block is bound. The init block reads styling from XML attributes once: progress colour,
 * background, icon and default text. bindPromo applies that styling to whichever button it selects
 * and keeps the loading state across the switch. The click, clickable and progress methods forward
 * to the selected button, so they do nothing until bindPromo has run at least once.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.use
import androidx.core.view.isVisible
import compat.ContextCompatHelper
import databinding.ViewPromoPaymentBlockBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.ordering.data.model.PromoBlock
import app.theme.getColorFromAttr

class PromoPaymentBlockView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var binding: ViewPromoPaymentBlockBinding
    /**
     * Stays null until the first bindPromo call, and from then on points at buttonInPromo or
     * buttonOutOfPromo.
     */
    private var currentButton: StatefulMaterialButton? = null

    @ColorInt
    private var progressColor = UNSET

    private var backgroundColor: ColorStateList? = null
    private var iconDrawable: Drawable? = null
    private var defaultText: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_promo_payment_block, this)
        binding = ViewPromoPaymentBlockBinding.bind(this)

        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.PromoPaymentBlockView
            ).use { typedArray ->
                progressColor =
                    typedArray.getColor(
                        3,
                        getColorFromAttr(R.attr.colorOnPrimary, context)
                    )
                // Index 1 is tried first as a resource reference and resolved through the helper;
                // the -1 default rejects non-references, which then fall back to reading a colour
                // state list directly from the same index.
                backgroundColor = typedArray.getResourceId(
                    1,
                    -1
                ).takeIf { it >= 0 }?.let {
                    ContextCompatHelper.getColorStateList(it, context)
                }
                    ?: typedArray.getColorStateList(1)
                iconDrawable = typedArray.getDrawable(2)
                defaultText = typedArray.getString(0)
            }
        }
    }

    /**
     * Does not call super, so this layout's own clickable flag never changes; only the current
     * button's flag does.
     */
    override fun setClickable(clickable: Boolean) {
        currentButton?.isClickable = clickable
    }

    override fun setOnClickListener(l: OnClickListener?) {
        currentButton?.setOnClickListener(l)
    }

    fun bindPromo(promoBlock: PromoBlock?, paymentPromoClickListener: (promoUrl: String) -> Unit): Unit? {
        val hasPromoBlock = promoBlock != null
        binding.cardViewPromoBlock.isVisible = hasPromoBlock
        binding.buttonOutOfPromo.isVisible = hasPromoBlock.not()
        // Read before currentButton is replaced, so a loading spinner on the old button moves over
        // to the newly chosen one.
        val loadingCopy = currentButton?.isLoading ?: false
        currentButton = if (hasPromoBlock) binding.buttonInPromo else binding.buttonOutOfPromo
        currentButton?.setProgressColor(progressColor)
        currentButton?.setBackgroundColorStateList(backgroundColor)
        currentButton?.setIconDrawable(iconDrawable)
        currentButton?.setDefaultText(defaultText.orEmpty())
        // Setting the opposite value first means the next call always moves the button into
        // loadingCopy from a different state, even if it already held that value.
        currentButton?.setLoading(loadingCopy.not())
        currentButton?.setLoading(loadingCopy)
        // Returns null when promoBlock is null or its url is null, and Unit once the info listener
        // is set.
        return promoBlock?.let {
            binding.textViewTitle.text = promoBlock.title
            binding.textViewBody.text = promoBlock.description
            binding.imageViewInfo.isVisible = promoBlock.url.isNullOrBlank().not()
            // A blank but non-null url still gets a listener, but the icon stays hidden through
            // the visibility check above.
            promoBlock.url?.let { url ->
                binding.imageViewInfo.setOnClickListener { paymentPromoClickListener(url) }
            }
        }
    }

    fun setProgress(inProgress: Boolean) {
        currentButton?.setLoading(inProgress)
    }

    private companion object {
        private const val UNSET = 0
    }
}
