package catalog.product.ui

import android.view.View

class ActionClickListener(
    private val kind: Int,
    private val action: () -> Unit
) : View.OnClickListener {
    /**
     * Both branches invoke the same action, so kind does not change what a click does.
     */
    override fun onClick(view: View?) {
        // kind 0: add-to-cart click of the size block, otherwise a search view action
        when (kind) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
