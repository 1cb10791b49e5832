/*
 * Clickable span that runs the login view's a callback, if one is set, and draws itself underlined
 * in the given colour.
 */
package clickhandlers

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.vk.auth.ui.VkAuthIncorrectLoginView

internal class IncorrectLoginLinkSpan(private val textColor: Int, private val loginView: VkAuthIncorrectLoginView) : ClickableSpan() {

    override fun onClick(widget: View) {
        loginView.a?.invoke()
    }

    /**
     * Super runs first so that the underline and colour set below replace the link colour it
     * applies.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = textColor
    }

}
