package ui.clicklisteners

import android.view.View

class BnplOrQrClickListener(
    private val type: Int,
    private val callback: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type other than 0 takes the second branch; both branches run the same callback.
        when (type) {
            // BNPL click of the order payment tools
            0 -> {
                callback.invoke()
            }
            // QR refresh click
            else -> {
                callback.invoke()
            }
        }
    }
}
