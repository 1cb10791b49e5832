/*
 * Bottom sheet that asks the user to confirm a mini app or game subscription. It shows the vote
 * cost and period in bold, the next billing date with a clickable payment settings link, and an
 * optional icon. The confirmed flag links the sheet to its dismiss listener (DismissDispatcher
 * kind 0) and to PaymentSettingsSpan. The positive button and the link both set the flag so that
 * dismissal does not also fire onDismiss. All lateinit properties must be assigned before the
 * sheet builds its content, or access throws UninitializedPropertyAccessException.
 */
package app.vk.sheets

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.navigation8.SuperappBridges
import app.ui.drawables.formatDayMonthYear
import com.vk.core.extensions.e
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class ConfirmSubscriptionSheet : ConfirmationBottomSheet() {
    lateinit var webApp: WebApiApplication
    lateinit var subscriptionInfo: WebSubscriptionInfo
    lateinit var onConfirm: () -> Unit
    lateinit var onDismiss: () -> Unit
    lateinit var onPaymentSettings: () -> Unit

    /**
     * When true, the next dismissal skips onDismiss, and the dismiss listener then resets it to
     * false.
     */
    var confirmed: Boolean = false

    init {
        callback = object : ConfirmationBottomSheet.ConfirmationListener {
            // Negative and cancel do nothing here, so a plain close reaches onDismiss only through
            // the dismiss listener.
            override fun onNegative() {}

            override fun onPositive() {
                confirmed = true
                onConfirm()
            }

            override fun onCancel2() {}
        }
    }

    override fun createContent(inflater: LayoutInflater, layout: FrameLayout?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.vk_layout_confirm_create_subscription_bottom_sheet, null, false)

        val image = view.findViewById<VKPlaceholderView>(R.id.image)

        val title = view.findViewById<TextView>(R.id.title)
        val description = view.findViewById<TextView>(R.id.description)
        val period = view.findViewById<TextView>(R.id.period)

        // On dismiss, this calls onDismiss unless the positive button or the payment link set
        // confirmed first.
        y = DismissDispatcher(this, 0)

        val context = requireContext()
        val subscriptionText = context.e(R.plurals.vk_votes_plural, subscriptionInfo.g)
        val daysText = context.e(R.plurals.vk_days, subscriptionInfo.l)

        val subscriptionIndexEnd = subscriptionText.length
        val daysIndexEnd = daysText.length
        // This is the combined length of the two plural phrases and is used to size the bold span.
        val start = subscriptionIndexEnd + daysIndexEnd

        // The string resource depends on whether webApp.c() is true, and each gets the app name,
        // vote text and day text.
        val periodStr = context.getString(if (webApp.c()) {
            R.string.vk_game_will_take_votes
        } else {
            R.string.vk_miniapp_will_take_votes
        }, webApp.b, subscriptionText, daysText)

        val spannable = SpannableStringBuilder(periodStr).apply {
            // The bold range is the last start + 2 characters, excluding the final one, e.g.
            // length 60 with start 14 bolds indices 43 to 58.
            setSpan(StyleSpan(Typeface.BOLD), periodStr.length - start - 3, periodStr.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        period.text = spannable
        title.text = subscriptionInfo.e

        SuperappBridges.superappImage
        val imageController = GlideImageController(requireContext())

        // A null anywhere in this chain leaves iconUrl null, which hides the image below.
        val iconUrl = subscriptionInfo.d?.a(72)?.a
        val paymentSettings = getString(R.string.vk_in_paiment_settings)
        // The m value is converted to Int before it is formatted as a day, month and year.
        val nextBillWillDate = requireContext().getString(R.string.vk_next_bill_will_payment_settings, requireContext().formatDayMonthYear(subscriptionInfo.m.toInt()), paymentSettings)

        // The payment settings link sits at the end of the text
        val str = nextBillWillDate.length - paymentSettings.length - 3
        // The exclusive end leaves the final character out of the link.
        val endStr = nextBillWillDate.length - 1

        val nextBillWill = SpannableString(nextBillWillDate)
        val span = PaymentSettingsSpan(this)

        description.setLinksClickable(true)
        description.movementMethod = LinkMovementMethod.getInstance()
        // The link span only responds because the movement method was set just above.
        nextBillWill.setSpan(span, str, endStr, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        description.text = nextBillWill

        // A null or blank URL hides the image instead of leaving an empty placeholder.
        if (!iconUrl.isNullOrBlank()) {
            image.a(imageController.view)
            imageController.loadUrl(iconUrl, VKImageController.a_2(14f))
        } else {
            image.visibility = View.GONE
        }

        return view
    }

    override fun getPositiveText(): String {
        return getString(R.string.vk_create_subscription_confirm)
    }

    override fun getCancelText(): String {
        return getString(R.string.vk_create_subscription_dismiss)
    }

    /**
     * The negative button is always shown on this sheet.
     */
    override fun hasNegativeButton(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
