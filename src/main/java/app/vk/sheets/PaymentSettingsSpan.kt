/*
 * Clickable link in the subscription sheet's description. It opens payment settings, marks the
 * sheet confirmed so that onDismiss is skipped, and then closes it.
 */
package app.vk.sheets

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.vk.core.extensions.f
import kz.belmevo.android.app.R

class PaymentSettingsSpan(
    val sheet: ConfirmSubscriptionSheet,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        sheet.onPaymentSettings()
        sheet.confirmed = true
        sheet.dismiss()
    }

    override fun updateDrawState(ds: TextPaint) {
        val context = sheet.requireContext()
        // The link uses the theme's vk_accent color with no underline.
        ds.color = f(R.attr.vk_accent, context)
        ds.isUnderlineText = false
    }

}
