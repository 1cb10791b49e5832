/*
 * Shows the order's payment-method blocks. Each block is visible only when its method is in the
 * tool list passed to bindPaymentTools, and some blocks also need a separate flag. The card and
 * installment flags come from applyFeatureToggle. Three wallet blocks combine an in-tools flag
 * from the bind with an availability flag set through their set...Available methods, so either
 * call may come first and the shared update method works out the result. Each block also gets the
 * first promo whose paymentTool matches it, and the host sets each block's clicks, clickable state
 * and progress.
 */
package ru.belmevo.ordering.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.databinding.PromoPaymentBinding
import ordering.OrderingFeatureToggle
import ru.belmevo.ordering.data.model.OrderPaymentInfo
import ru.belmevo.ordering.data.model.PromoBlock

class OrderPaymentToolsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views straight to this LinearLayout.
     */
    private val binding = PromoPaymentBinding.inflate(LayoutInflater.from(context), this)

    private val fasterPaymentEnabled = true
    /**
     * Only applyFeatureToggle writes this, and only bindPaymentTools reads it, so a toggle applied
     * after a bind changes nothing until the next bind.
     */
    private var installmentEnabled = false
    private var cardOnlineEnabled = false
    /**
     * Kept from the last bind, because the card block needs it together with cardOnlineEnabled.
     */
    private var cardOnlineInTools = false

    /**
     * Each ...Available/...InTools pair is written by a different caller, and its block shows only
     * when both are true.
     */
    private var taldaVelAvailable = false
    private var taldaVelInTools = false

    private var googlePayAvailable = false
    private var googlePayInTools = false

    private var samsungPayAvailable = false
    private var samsungPayInTools = false

    init {
        orientation = VERTICAL
    }

    private fun setupGiftCard(tools: List<OrderPaymentInfo.PaymentTool>) {
        binding.buttonGiftCardOnline.isVisible = tools.contains(OrderPaymentInfo.PaymentTool.EGC_ONLINE)
    }

    /**
     * Promo lookup uses firstOrNull, so a block with no matching PromoBlock gets null, and when
     * several match only the first is used. A tool listed twice in paymentTools acts the same as
     * one listed once.
     */
    fun bindPaymentTools(
        paymentTools: List<OrderPaymentInfo.PaymentTool>,
        promoList: List<PromoBlock>,
        paymentPromoClickListener: (String) -> Unit
    ) {
        cardOnlineInTools = paymentTools.contains(OrderPaymentInfo.PaymentTool.CARD_ONLINE)

        with(binding.paymentBlockViewCard) {
            isVisible = cardOnlineEnabled && cardOnlineInTools
            bindPromo(promoList.firstOrNull {
                it.paymentTool == OrderPaymentInfo.PaymentTool.CARD_ONLINE
            }, paymentPromoClickListener)
        }

        googlePayInTools = paymentTools.contains(OrderPaymentInfo.PaymentTool.GOOGLE_PAY)
        // This runs right after googlePayInTools is stored, so a value set earlier by
        // setGooglePayAvailable is combined with the new list. For example, available=true with
        // GOOGLE_PAY missing from the list hides the block.
        updateGooglePayVisibility()

        binding.paymentBlockViewGooglePay.bindPromo(promoList.firstOrNull {
            it.paymentTool == OrderPaymentInfo.PaymentTool.GOOGLE_PAY
        }, paymentPromoClickListener)

        with(binding.paymentBlockViewFasterPaymentSystem) {
            isVisible = paymentTools.contains(OrderPaymentInfo.PaymentTool.FASTER_PAYMENT_SYSTEM)
                    && fasterPaymentEnabled

            bindPromo(promoList.firstOrNull {
                it.paymentTool == OrderPaymentInfo.PaymentTool.FASTER_PAYMENT_SYSTEM
            }, paymentPromoClickListener)
        }

        samsungPayInTools = paymentTools.contains(OrderPaymentInfo.PaymentTool.SAMSUNG_PAY)

        updateSamsungPayVisibility()

        binding.paymentBlockViewSamsungPay.bindPromo(promoList.firstOrNull {
            it.paymentTool == OrderPaymentInfo.PaymentTool.SAMSUNG_PAY
        }, paymentPromoClickListener)

        // The TaldaVel block is driven by the SBER_PAY tool, both for its visibility and for its
        // promo lookup.
        taldaVelInTools = paymentTools.contains(OrderPaymentInfo.PaymentTool.SBER_PAY)

        updateTaldaVelVisibility()

        binding.paymentBlockViewTaldaVel.bindPromo(promoList.firstOrNull {
            it.paymentTool == OrderPaymentInfo.PaymentTool.SBER_PAY
        }, paymentPromoClickListener)

        // The credit block and the BNPL block below depend only on whether their tool is in the
        // list, with no extra flag.
        with(binding.paymentBlockViewCredit) {
            isVisible = paymentTools.contains(OrderPaymentInfo.PaymentTool.CREDIT)

            bindPromo(promoList.firstOrNull {
                it.paymentTool == OrderPaymentInfo.PaymentTool.CREDIT
            }, paymentPromoClickListener)
        }

        with(binding.paymentBlockViewInstallment) {
            isVisible = paymentTools.contains(OrderPaymentInfo.PaymentTool.INSTALLMENT)
                    && installmentEnabled
            bindPromo(promoList.firstOrNull {
                it.paymentTool == OrderPaymentInfo.PaymentTool.INSTALLMENT
            }, paymentPromoClickListener)
        }
        with(binding.paymentBlockViewBnplPay) {
            isVisible = paymentTools.contains(OrderPaymentInfo.PaymentTool.BNPL_SOVCOMBANK)
            bindPromo(promoList.firstOrNull {
                it.paymentTool == OrderPaymentInfo.PaymentTool.BNPL_SOVCOMBANK
            }, paymentPromoClickListener)
        }


        // The gift card block gets only a visibility check and no promo.
        setupGiftCard(paymentTools)
    }

    /**
     * Reads the remote configuration once for each flag and stores the flags without touching any
     * view, so it must be called before bindPaymentTools to have an effect.
     */
    fun applyFeatureToggle(orderingFeatureToggle: OrderingFeatureToggle) {
        installmentEnabled = orderingFeatureToggle.orderingRemoteConfigManager.getConfiguration().installment.enabled
        cardOnlineEnabled = orderingFeatureToggle.orderingRemoteConfigManager.getConfiguration().epayEnabled
    }

    fun setEpayProgress(inProgress: Boolean) {
        binding.paymentBlockViewCard.setProgress(inProgress)
    }

    fun updateGooglePayVisibility() {
        binding.paymentBlockViewGooglePay.isVisible = googlePayAvailable && googlePayInTools
    }

    fun updateSamsungPayVisibility() {
        binding.paymentBlockViewSamsungPay.isVisible = samsungPayAvailable && samsungPayInTools
    }

    fun updateTaldaVelVisibility() {
        binding.paymentBlockViewTaldaVel.isVisible = taldaVelAvailable && taldaVelInTools
    }

    fun setGooglePayAvailable(available: Boolean) {
        googlePayAvailable = available
        updateGooglePayVisibility()
    }

    /**
     * This only changes clickability. Android's setOnClickListener makes a view clickable again,
     * so calling setOnGooglePayClickListener afterwards undoes enabled=false.
     */
    fun setGooglePayEnabled(enabled: Boolean) {
        binding.paymentBlockViewGooglePay.isClickable = enabled
    }

    fun setOnGooglePayClickListener(onGooglePayClick: () -> Unit) {
        binding.paymentBlockViewGooglePay.setOnClickListener { onGooglePayClick() }
    }

    fun setSamsungPayAvailable(available: Boolean) {
        samsungPayAvailable = available
        updateSamsungPayVisibility()
    }

    /**
     * Has the same caveat as setGooglePayEnabled: setting a click listener later makes the block
     * clickable again.
     */
    fun setSamsungPayEnabled(enabled: Boolean) {
        binding.paymentBlockViewSamsungPay.isClickable = enabled
    }

    fun setOnSamsungPayClickListener(onSamsungPayClick: () -> Unit) {
        binding.paymentBlockViewSamsungPay.setOnClickListener { onSamsungPayClick() }
    }

    fun setTaldaVelAvailable(available: Boolean) {
        taldaVelAvailable = available
        updateTaldaVelVisibility()
    }

    fun setTaldaVelProgress(inProgress: Boolean) {
        binding.paymentBlockViewTaldaVel.setProgress(inProgress)
    }

    fun setOnTaldaVelClickListener(onTaldaVelClick: () -> Unit) {
        binding.paymentBlockViewTaldaVel.setOnClickListener { onTaldaVelClick() }
    }

    /**
     * Progress can be shown on the faster-payment, card and TaldaVel blocks, each through its own
     * setter.
     */
    fun setSbpProgress(inProgress: Boolean) {
        binding.paymentBlockViewFasterPaymentSystem.setProgress(inProgress)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
