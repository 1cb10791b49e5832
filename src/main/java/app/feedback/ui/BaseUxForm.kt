/*
 * Base for a campaign feedback form. inflateLayout must run first, because it creates the scroll
 * binding that addField and addButton append their views to. Until then, and whenever the helper
 * returns no current activity, those calls do nothing. The title colour, close-button tint and
 * logo visibility come from the campaign's design and showCopyright flag. Subclasses supply show,
 * dismiss and the shown and closed callbacks.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ru.ixrenia.sdk.api.network.entities.Campaign
import xyz.dramenia.setTextColorType

abstract class BaseUxForm(
    val currentActivityHelper: ActivityHelper,
    val currentCampaign: Campaign
) {
    var container: FrameLayout? = null
    var viewBinding: ScrollBinding? = null
    var visible = false
    /**
     * Shared by the close button: it dismisses the form first, then calls onFormClosed.
     */
    val closeClickListener = View.OnClickListener {
        dismiss()
        onFormClosed()
    }

    abstract fun dismiss()
    abstract fun onFormShown()
    abstract fun onFormClosed()
    abstract fun show()

    fun addField(field: FormFieldBase) {
        // Skips the field silently when there is no current activity, since the inflater needs its
        // context.
        val activity = currentActivityHelper.currentActivity() ?: return
        viewBinding?.linearLayout?.addView(
            field.inflateView(
                currentCampaign.type,
                LayoutInflater.from(activity)
            )
        )
    }

    /** The forms show no progress while a page is handed on: nothing to hide. */
    fun hideProgress() {}

    fun addButton(button: ButtonComponent) {
        val activity = currentActivityHelper.currentActivity() ?: return
        viewBinding?.linearLayout?.let { it.addView(button.inflateView(LayoutInflater.from(activity), it)) }
    }

    fun hideKeyboard() {
        val activity = currentActivityHelper.currentActivity() ?: return
        ContextCompat
            .getSystemService(activity, InputMethodManager::class.java)
            .takeIf { it != null }
            ?.let {
                it.hideSoftInputFromWindow(
                    activity.getCurrentFocus()?.windowToken, 0
                )
            }
    }

    fun inflateLayout() {
        val activity = currentActivityHelper.currentActivity() ?: return
        viewBinding =
            ScrollBinding.
            inflate(
                LayoutInflater.from(activity)
            ).also {
                it.title.setTextColorType(currentCampaign.design.text03Color)
                it.closeButton.setOnClickListener(closeClickListener)
                // Two states are set: pressed uses controlBgColorActive, and any other enabled
                // state uses iconColor, because ColorStateList takes the first state set that
                // matches.
                it.closeButtonIcon.imageTintList = ColorStateList(
                    arrayOf(
                        intArrayOf(
                            android.R.attr.state_pressed
                        ), intArrayOf(
                            android.R.attr.state_enabled
                        )
                    ), intArrayOf(
                        currentCampaign.design.controlBgColorActive.intValue,
                        currentCampaign.design.iconColor.intValue
                    )
                )
                // Only an explicit true shows the logo. Null or false makes it INVISIBLE, which
                // still keeps its space in the layout.
                it.logoImageView.visibility =
                    if (currentCampaign.showCopyright == true) View.VISIBLE else View.INVISIBLE
            }
    }
}
