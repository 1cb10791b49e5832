/*
 * Bottom sheet for creating a subscription. It shows the app name as its title and uses the vote
 * cost as the positive button text. It works like ConfirmSubscriptionSheet: the positive button
 * sets confirmed and calls onConfirm. Its inline dismiss listener calls onDismiss only when the
 * sheet closes without confirmation, then clears the flag. The lateinit properties must be set
 * before content or button texts are requested.
 */
package app.vk.sheets

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.navigation8.SuperappBridges
import com.vk.core.extensions.e
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class CreateSubscriptionSheet : ConfirmationBottomSheet() {
    lateinit var subscriptionInfo: WebSubscriptionInfo
    lateinit var webApp: WebApiApplication
    lateinit var onConfirm: () -> Unit
    lateinit var onDismiss: () -> Unit

    /**
     * This is set by the positive button so that the following dismissal does not count as a
     * refusal.
     */
    var confirmed: Boolean = false

    init {
        callback = object : ConfirmationBottomSheet.ConfirmationListener {
            override fun onNegative() {}

            override fun onPositive() {
                confirmed = true
                onConfirm()
            }

            override fun onCancel2() {}
        }
    }

    override fun createContent(inflater: LayoutInflater, content: FrameLayout?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.vk_layout_redesign_create_subscription_sheet, null, false)
        val image = view.findViewById<VKPlaceholderView>(R.id.image)
        val titleView = view.findViewById<TextView>(R.id.title)
        val descTextView = view.findViewById<TextView>(R.id.description)
        val conditionTextView = view.findViewById<TextView>(R.id.condition)
        val balanceTextView = view.findViewById<TextView>(R.id.balance)
        val paymentSettingsTextView = view.findViewById<TextView>(R.id.payment_setting)
        SuperappBridges.superappImage
        GlideImageController(requireContext())

        // The flag is reset on every dismissal, so a reused sheet starts unconfirmed.
        y = DialogInterface.OnDismissListener {
            if (!confirmed) {
                onDismiss.invoke()
            }
            confirmed = false
        }

        titleView.text = webApp.b

        return view
    }

    override fun getPositiveText(): String {
        // The cost g becomes a plural votes phrase, e.g. a count of 5 yields the plural form for
        // five.
        val costVotes = subscriptionInfo.g
        return requireContext().e(R.plurals.vk_votes_plural, costVotes)
    }

    override fun getCancelText(): String {
        return getString(R.string.vk_create_subscription_dismiss)
    }

    override fun hasNegativeButton(): Boolean {
        // The negative button appears only when the subscription has a non-null d.
        return subscriptionInfo.d != null
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
