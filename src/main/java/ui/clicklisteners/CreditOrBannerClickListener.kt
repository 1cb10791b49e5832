package ui.clicklisteners

import android.view.View

class CreditOrBannerClickListener(
    private val type: Int,
    private val callback: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any type other than 0 takes the second branch; both branches run the same callback.
        when (type) {
            // credit click of the order payment tools
            0 -> {
                callback.invoke()
            }
            // profile banner click
            else -> {
                callback.invoke()
            }
        }
    }
}
