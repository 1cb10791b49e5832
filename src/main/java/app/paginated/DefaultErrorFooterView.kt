/*
 * Builds a full-width error footer that shows a network-error message above a retry button,
 * stacked and centred, and passes each retry click to the listener that was set most recently.
 */
package app.paginated

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import kz.belmevo.android.app.R

/** The default error footer: the network error text and a retry button that tells the retry listener. */
class DefaultErrorFooterView(context: Context) : ErrorFooterView(context) {

    private val retryButton = Button(context)

    private var retryListener: RetryClickListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        val message = TextView(context)
        message.setText(R.string.vk_common_network_error)
        content.addView(message)
        retryButton.setText(R.string.sm_arch_retry)
        // The lambda reads retryListener when the button is clicked, so a listener set after
        // construction still applies. If no listener is set, a click does nothing.
        retryButton.setOnClickListener { retryListener?.onRetryClick() }
        content.addView(retryButton)
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /**
     * Passing null detaches the current listener; later retry clicks are then ignored.
     */
    override fun setRetryClickListener(listener: RetryClickListener?) {
        retryListener = listener
    }
}
