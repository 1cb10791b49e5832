/*
 * Forwards every click to the given function, ignoring which view was clicked.
 */
package app.browser.orders

import android.view.View

class RetryClickListener(val onRetryClickListener: () -> Unit) : View.OnClickListener {

    override fun onClick(v: View?) {
        onRetryClickListener.invoke()
    }
}
